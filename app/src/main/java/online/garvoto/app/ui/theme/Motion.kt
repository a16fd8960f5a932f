package online.garvoto.app.ui.theme

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring

// Stiffness of a spring whose period is [response] seconds: (2π / response)².
private fun stiffnessFor(response: Float): Float {
    // Compose springs use unit mass, so ω² is the stiffness directly. For example, response 0.5
    // gives ω ≈ 12.57 and stiffness ≈ 157.9.
    val angularFrequency = 2.0 * kotlin.math.PI / response
    return Math.pow(angularFrequency, 2.0).toFloat()
}

internal fun <T> iosSpring(response: Float, damping: Float): FiniteAnimationSpec<T> =
    spring(dampingRatio = damping, stiffness = stiffnessFor(response))
