/*
 * Defines the light and dark colour palettes and the helpers that turn a brand verdict into
 * colours. Each palette sets only its surface, text, outline and success/danger tones, and the
 * brand colours come from FColors defaults. LocalFColors hands the current palette to composables
 * and falls back to the light set when nothing provides one. The verdict helpers read from
 * whichever palette they are called on, so one verdict gets the right colour in either mode.
 */
package online.garvoto.app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import online.garvoto.app.data.model.BrandVerdict

val PalGreen = Color(0xFF007A33)
val PalGreenDark = Color(0xFF005320)

val PalRed = Color(0xFFEE2A35)
val HeritageGold = Color(0xFFC5A059)
val OliveDrab = Color(0xFF556B2F)

internal val LightFColors = FColors(
    isDark = false,
    
    charcoal = Color(0xFF191C1D),
    surface = Color(0xFFF8F9FA),
    surfaceContainerLow = Color(0xFFF3F4F5),
    surfaceContainer = Color(0xFFEDEEEF),
    surfaceContainerHigh = Color(0xFFE7E8E9),
    card = Color(0xFFFFFFFF),
    
    onSurface = Color(0xFF191C1D),
    onSurfaceVariant = Color(0xFF4C4546),
    onSurfaceMuted = Color(0xFF7E7576),
    outline = Color(0xFFCFC4C5),
    
    successBg = Color(0xFFE6F7EE),
    successFg = Color(0xFF006E2D),
    dangerBg = Color(0xFFFFEBED),
    dangerFg = Color(0xFFBA1A1A),
)

/**
 * Here charcoal is near-white, so code that uses it keeps its contrast against the dark surfaces.
 */
internal val DarkFColors = FColors(
    isDark = true,
    charcoal = Color(0xFFF5F5F6),
    surface = Color(0xFF0E1012),
    surfaceContainerLow = Color(0xFF16181A),
    surfaceContainer = Color(0xFF1C1E21),
    surfaceContainerHigh = Color(0xFF24272A),
    card = Color(0xFF181A1D),
    onSurface = Color(0xFFF0F1F2),
    onSurfaceVariant = Color(0xFFC6C6C8),
    onSurfaceMuted = Color(0xFF96969A),
    outline = Color(0xFF404246),
    successBg = Color(0xFF123020),
    successFg = Color(0xFF78DCA0),
    dangerBg = Color(0xFF40161A),
    dangerFg = Color(0xFFFF8C90),
)

internal val LocalFColors = staticCompositionLocalOf { LightFColors }

fun FColors.verdictColor(verdict: BrandVerdict): Color = when (verdict) {
    BrandVerdict.ETHICAL -> successFg
    BrandVerdict.AVOID -> dangerFg
    BrandVerdict.UNKNOWN -> onSurfaceMuted
}

/**
 * UNKNOWN gets the neutral surfaceContainer background instead of a success or danger tint.
 */
fun FColors.verdictBg(verdict: BrandVerdict): Color = when (verdict) {
    BrandVerdict.ETHICAL -> successBg
    BrandVerdict.AVOID -> dangerBg
    BrandVerdict.UNKNOWN -> surfaceContainer
}

/**
 * This matches verdictColor except for UNKNOWN, which uses onSurfaceVariant rather than the dimmer
 * onSurfaceMuted.
 */
fun FColors.verdictFg(verdict: BrandVerdict): Color = when (verdict) {
    BrandVerdict.ETHICAL -> successFg
    BrandVerdict.AVOID -> dangerFg
    BrandVerdict.UNKNOWN -> onSurfaceVariant
}
