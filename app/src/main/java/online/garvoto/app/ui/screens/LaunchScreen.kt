/*
 * Shows the brand logo centred on navy and, after 1.2 seconds, calls onFinished once so the caller
 * can move on.
 */
package online.garvoto.app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import online.garvoto.app.R

/** The brand logo on navy, shown at start; calls [onFinished] once after a short while. */
@Composable
fun LaunchScreen(onFinished: () -> Unit) {
    // Keyed on Unit, the effect starts once on entering composition and survives recompositions.
    // Leaving composition before the delay ends cancels it, so onFinished is then not called.
    LaunchedEffect(Unit) {
        delay(1200)
        onFinished()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.launch_navy)),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.brand_logo),
            contentDescription = null,
            modifier = Modifier.size(120.dp),
        )
    }
}
