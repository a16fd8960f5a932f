/*
 * Display and ui text use the platform sans-serif, and body text uses serif.
 */
package online.garvoto.app.ui.theme

import androidx.compose.ui.text.font.FontFamily

object FFonts {
    val display: FontFamily = FontFamily.SansSerif
    
    
    val body: FontFamily = FontFamily.Serif

    val ui: FontFamily = FontFamily.SansSerif
}
