/*
 * Renders a compact pill showing a globe icon next to the current language's label, and tapping it
 * calls toggle on the language controller read from the composition local.
 */
package online.garvoto.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Public
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import online.garvoto.app.i18n.LocalLanguageController
import online.garvoto.app.ui.theme.FColor

/**
 * Pale green rounded pill that toggles the app language.
 */
@Composable
fun LanguageTogglePill(modifier: Modifier = Modifier) {
    // Read from an enclosing provider, so the pill keeps no language state of its own.
    val controller = LocalLanguageController.current
    // Order matters: background and border come after clip so they follow the circle shape, and
    // padding comes last so it insets the content, not the tinted fill.
    Row(
        modifier = modifier
            .pressableCard(onClick = { controller.toggle() })
            .clip(CircleShape)
            .background(FColor.palGreen.copy(alpha = 0.1f))
            .border(1.dp, FColor.palGreen.copy(alpha = 0.35f), CircleShape)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon gets a null content description because the label text beside it already
        // carries the meaning.
        Icon(
            Icons.Default.Public,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = FColor.palGreen,
        )
        // Shows the pillLabel of the controller's current language rather than a fixed string
        // resource.
        Text(
            controller.language.pillLabel,
            color = FColor.palGreen,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
