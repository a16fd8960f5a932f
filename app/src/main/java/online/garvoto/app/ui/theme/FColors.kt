/*
 * Holds one complete palette with an isDark flag. The brand colours default to shared constants,
 * so the light and dark sets pass only the tones that differ.
 */
package online.garvoto.app.ui.theme

import androidx.compose.ui.graphics.Color

data class FColors(

    val isDark: Boolean,
    
    val palGreen: Color = PalGreen,
    
    val palGreenDark: Color = PalGreenDark,
    val palRed: Color = PalRed,
    val heritageGold: Color = HeritageGold,
    
    val oliveDrab: Color = OliveDrab,

    val charcoal: Color,

    val surface: Color,
    val surfaceContainerLow: Color,
    val surfaceContainer: Color,
    val surfaceContainerHigh: Color,

    val card: Color,

    val onSurface: Color,
    val onSurfaceVariant: Color,
    val onSurfaceMuted: Color,

    val outline: Color,

    val successBg: Color,
    val successFg: Color,
    val dangerBg: Color,
    val dangerFg: Color,
)
