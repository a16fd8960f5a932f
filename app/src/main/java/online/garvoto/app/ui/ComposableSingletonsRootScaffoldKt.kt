package online.garvoto.app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import online.garvoto.app.ui.screens.AboutScreen
import online.garvoto.app.ui.screens.AddBrandScreen
import online.garvoto.app.ui.screens.ScanScreen

/**
 * Screens for navigation routes, each created once and shared. Each ignores its back-stack entry
 * and animation scope and shows one screen.
 */
object `ComposableSingletons$RootScaffoldKt` {
    @JvmField
    internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScanScreen() }
    @JvmField
    internal val lambda_2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { AboutScreen() }
    @JvmField
    internal val lambda_3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { AddBrandScreen() }
    /**
     * These getters return the same lambda instances and never build new ones.
     */
    val `lambda_1$app_release`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        get() = lambda_1
    val `lambda_2$app_release`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        get() = lambda_2
    val `lambda_3$app_release`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        get() = lambda_3
}
