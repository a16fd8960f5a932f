package online.garvoto.app.ui.theme

import androidx.compose.material3.Typography

/** Material 3's default type scale; screens set their own sizes and [FFonts] families. */
val GarvotoTypography = Typography()
