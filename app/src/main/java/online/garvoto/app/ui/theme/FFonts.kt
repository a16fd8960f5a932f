package online.garvoto.app.ui.theme

import androidx.compose.ui.text.font.FontFamily

object FFonts {
    /**
     * Display and UI both resolve to the platform sans-serif; only Body uses serif.
     */
    val Display: FontFamily = FontFamily.SansSerif
    
    
    val Body: FontFamily = FontFamily.Serif

    val UI: FontFamily = FontFamily.SansSerif
}
