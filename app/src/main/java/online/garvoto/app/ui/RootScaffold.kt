package online.garvoto.app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import online.garvoto.app.ui.screens.HomeScreen
import online.garvoto.app.ui.theme.FColor

/**
 * The app shell: a bottom bar with one item per [Tab] and a NavHost over the tab routes, starting
 * on [Tab.MAIN]. The scan, about and add routes use the shared lambdas of [TabScreens].
 */
@Composable
fun RootScaffold() {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route

    Scaffold(
        containerColor = FColor.surface,
        bottomBar = {
            NavigationBar(containerColor = FColor.card) {
                Tab.entries.forEach { tab ->
                    NavigationBarItem(
                        selected = currentRoute == tab.route,
                        onClick = { navController.openTab(tab) },
                        icon = { Icon(tab.icon, contentDescription = null) },
                        label = { Text(stringResource(tab.labelRes)) },
                    )
                }
            }
        },
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = Tab.MAIN.route,
            modifier = Modifier.padding(padding),
        ) {
            composable(Tab.MAIN.route) {
                HomeScreen(onSubmitBrand = { navController.openTab(Tab.ADD) })
            }
            composable(Tab.SCAN.route, content = TabScreens.scan)
            composable(Tab.ABOUT.route, content = TabScreens.about)
            composable(Tab.ADD.route, content = TabScreens.addBrand)
        }
    }
}

/** One back-stack entry per tab: going to a tab drops whatever was above Main. */
private fun NavHostController.openTab(tab: Tab) = navigate(tab.route) {
    popUpTo(Tab.MAIN.route) { saveState = true }
    launchSingleTop = true
    restoreState = true
}
