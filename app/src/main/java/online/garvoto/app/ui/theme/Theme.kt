/*
 * Builds the app theme by picking the light or dark palette, publishing it through LocalFColors so
 * FColor can read it, and deriving a Material 3 color scheme from that same palette so Material
 * and custom components match.
 */
package online.garvoto.app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The current palette, read from [LocalFColors]. */
val FColor: FColors @Composable @ReadOnlyComposable get() = LocalFColors.current

/**
 * Both branches assign the same roles and differ only in the dark or light base scheme, which
 * fills any slot left unset; primary and secondary both take palGreen.
 */
private fun m3Scheme(c: FColors): ColorScheme =
    if (c.isDark)
        darkColorScheme(
            primary = c.palGreen, onPrimary = Color.White,
            secondary = c.palGreen, tertiary = c.heritageGold,
            background = c.surface, onBackground = c.onSurface,
            surface = c.surface, onSurface = c.onSurface,
            surfaceVariant = c.surfaceContainer, onSurfaceVariant = c.onSurfaceVariant,
            error = c.dangerFg, onError = Color.White, outline = c.outline,
        )
    else
        lightColorScheme(
            primary = c.palGreen, onPrimary = Color.White,
            secondary = c.palGreen, tertiary = c.heritageGold,
            background = c.surface, onBackground = c.onSurface,
            surface = c.surface, onSurface = c.onSurface,
            surfaceVariant = c.surfaceContainer, onSurfaceVariant = c.onSurfaceVariant,
            error = c.dangerFg, onError = Color.White, outline = c.outline,
        )

/**
 * The design system theme. Follows the system light/dark unless overridden.
 * Provides the palette through [LocalFColors] and wraps MaterialTheme with a
 * matching Material 3 color scheme.
 */
@Composable
fun GarvotoTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Only two palettes exist here, and darkTheme chooses between them, defaulting to the system
    // setting.
    val colors = if (darkTheme) DarkFColors else LightFColors
    // The provider wraps MaterialTheme, so content reads through FColor the same palette the
    // scheme was built from.
    CompositionLocalProvider(LocalFColors provides colors) {
        MaterialTheme(
            colorScheme = m3Scheme(colors),
            typography = GarvotoTypography,
            content = content,
        )
    }
}
