/*
 * Supplies the content of the scan, about and add routes as lambdas typed to match composable(),
 * so RootScaffold hands them over directly.
 */
package online.garvoto.app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import online.garvoto.app.ui.screens.AboutScreen
import online.garvoto.app.ui.screens.AddBrandScreen
import online.garvoto.app.ui.screens.ScanScreen

object TabScreens {
    /**
     * Built once with the object, these lambdas all ignore their back-stack entry argument.
     */
    @JvmField
    internal val scan: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScanScreen() }
    @JvmField
    internal val about: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { AboutScreen() }
    @JvmField
    internal val addBrand: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { AddBrandScreen() }
}
