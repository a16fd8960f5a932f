/*
 * Holds a ready-made composable lambda that draws a small close icon, tinted with the theme's
 * on-surface-variant color and described by a localized string.
 */
package online.garvoto.app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import online.garvoto.app.R
import online.garvoto.app.ui.theme.FColor

object BrandDetailSheetIcons {
    @JvmField
    internal val close: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Close, contentDescription = stringResource(
            R.string.cd_close), modifier = Modifier.size(13.dp), tint = FColor.onSurfaceVariant)
    }
}
