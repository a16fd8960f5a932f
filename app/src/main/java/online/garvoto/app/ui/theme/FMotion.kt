/*
 * Named spring presets, each built by passing a response time in seconds and a damping ratio to
 * iosSpring.
 */
package online.garvoto.app.ui.theme

import androidx.compose.animation.core.FiniteAnimationSpec

object FMotion {
    /**
     * A response of 0.30 gives a stiffness of (2π/0.30)², about 439. A damping ratio of 0.70 lets
     * the spring overshoot slightly.
     */
    fun <T> pressable(): FiniteAnimationSpec<T> = iosSpring(response = 0.30f, damping = 0.70f)
    fun <T> resultList(): FiniteAnimationSpec<T> = iosSpring(response = 0.40f, damping = 0.85f)
    fun <T> sheetSection(): FiniteAnimationSpec<T> = iosSpring(response = 0.45f, damping = 0.78f)
    fun <T> heroAvatar(): FiniteAnimationSpec<T> = iosSpring(response = 0.50f, damping = 0.70f)
    fun <T> languageSwitch(): FiniteAnimationSpec<T> = iosSpring(response = 0.45f, damping = 0.78f)
}
