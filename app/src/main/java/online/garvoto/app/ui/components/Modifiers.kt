package online.garvoto.app.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import online.garvoto.app.ui.theme.FMotion

/** Clickable without ripple: the element springs down a little while pressed, then [onClick] runs. */
fun Modifier.pressableCard(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(if (pressed) 0.97f else 1f, FMotion.pressable(), label = "press")
    scale(scale).clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
}

/** A faint, wide shadow in [shape], drawn outside the element without clipping it. */
fun Modifier.softShadow(shape: Shape): Modifier =
    shadow(elevation = 6.dp, shape = shape, clip = false, ambientColor = Color.Black.copy(alpha = 0.06f), spotColor = Color.Black.copy(alpha = 0.08f))
