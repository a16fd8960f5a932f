/*
 * Checks the start path through MainActivity. The launch screen must give way to the selected Main
 * tab and its hero title, and the activity must be locked to portrait. Each bottom-bar tab is then
 * opened in turn, must show its own screen, and the test ends back on Main.
 */
package online.garvoto.app

import android.content.pm.ActivityInfo
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = compose.activity.getString(id)

    @Test
    fun launchScreenGivesWayToTheFourTabs() {
        // Waiting for the Main tab label, rather than sleeping, covers the launch screen's delay
        // whatever its length.
        compose.awaitText(text(R.string.tab_main))
        compose.onNodeWithText(text(R.string.hero_title)).assertExists()
        compose.onNodeWithText(text(R.string.tab_main)).assertIsSelected()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, compose.activity.requestedOrientation)

        compose.onNodeWithText(text(R.string.tab_scan)).performClick()
        compose.onNodeWithText(text(R.string.tab_scan)).assertIsSelected()
        compose.onNodeWithText(text(R.string.scan_title)).assertExists()
        compose.onNodeWithText(text(R.string.scan_body)).assertExists()
        compose.onNodeWithText(text(R.string.coming_soon)).assertExists()

        compose.onNodeWithText(text(R.string.tab_about)).performClick()
        compose.onNodeWithText(text(R.string.about_title)).assertExists()

        compose.onNodeWithText(text(R.string.tab_add)).performClick()
        compose.onNodeWithText(text(R.string.submit_brand)).assertExists()

        // openTab pops back to Main on every switch, so returning to Main must bring back the home
        // screen with its hero title.
        compose.onNodeWithText(text(R.string.tab_main)).performClick()
        compose.onNodeWithText(text(R.string.hero_title)).assertExists()
    }

    companion object {
        @BeforeClass @JvmStatic fun stub() = StubServer.start()
    }
}
