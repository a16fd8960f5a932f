/*
 * Maps each top-level destination to its navigation route string, a label string resource and a
 * filled Material icon, so a single entry supplies both routing and display data.
 */
package online.garvoto.app.ui

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.ui.graphics.vector.ImageVector
import online.garvoto.app.R

/**
 * The four top-level destinations.
 */
enum class Tab(val route: String, @StringRes val labelRes: Int, val icon: ImageVector) {
    /**
     * Declaration order sets each entry's ordinal and the order of values(), with ADD placed last.
     */
    MAIN("main", R.string.tab_main, Icons.Filled.Home),
    SCAN("scan", R.string.tab_scan, Icons.Filled.QrCodeScanner),
    ABOUT("about", R.string.tab_about, Icons.Filled.Info),
    ADD("add", R.string.tab_add, Icons.Filled.AddCircle),
}
