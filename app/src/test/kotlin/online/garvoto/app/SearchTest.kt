/*
 * Drives home search through MainActivity against the stub backend: typed queries, match counts,
 * the empty and error states, and a result's detail sheet. Each test first waits past the launch
 * screen for the hero title. One test uses HomeViewModel directly and advances the main looper by
 * hand so its wait and results run. The last test checks Brand.verdict and initials without any
 * UI.
 */
package online.garvoto.app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performTextReplacement
import java.time.Duration
import online.garvoto.app.data.model.Brand
import online.garvoto.app.data.model.BrandVerdict
import online.garvoto.app.ui.screens.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = compose.activity.getString(id)
    /**
     * performTextReplacement replaces the whole field, so each call is a fresh query, not appended
     * text.
     */
    private fun type(query: String) = compose.onNode(hasSetTextAction()).performTextReplacement(query)

    @Before
    fun pastLaunch() = compose.awaitText(text(R.string.hero_title))

    @Test
    fun searchShowsMatchesNoMatchAndClearBringsBackWelcome() {
        type("COLA")
        // The count is the number plus a resource word: 3 and 0 use matches, 1 uses match.
        compose.awaitText("3 ${text(R.string.matches)}")
        // Aurora Beverages Group is the mother-company line shown on the Aurora Cola card.
        listOf("Aurora Cola", "Aurora Beverages Group", "Nile Cola", "Polar Cola Zero").forEach { compose.scrollTo(it) }
        compose.scrollTo(text(R.string.hero_title))

        type("sahara")
        compose.awaitText("1 ${text(R.string.match)}")

        type("no such brand")
        compose.awaitText("0 ${text(R.string.matches)}")
        compose.scrollTo(text(R.string.no_matches))

        compose.scrollTo(text(R.string.hero_title))
        compose.onNodeWithContentDescription("Clear").performClick()
        compose.awaitText(text(R.string.empty_title))
    }

    @Test
    fun failedSearchLeavesTheScreenUsable() {
        StubServer.down {
            type("cola")
            // With the server down the search fails and zero matches show. The sleep and idle let
            // the failed request settle before the server restarts.
            compose.awaitText("0 ${text(R.string.matches)}")
            Thread.sleep(500)
            compose.waitForIdle()
        }
        type("nile")
        compose.awaitText("1 ${text(R.string.match)}")
    }

    @Test
    fun aSearchThatSucceedsDropsTheLastError() {
        val model = HomeViewModel(stubRepository(compose.activity))
        // The view model's own main-thread work (its 280 ms wait, the result) runs as the clock advances.
        fun until(done: () -> Boolean) = compose.waitUntil(10_000) {
            // Each poll advances the main looper by 10 ms, so a 280 ms wait takes about 28 polls.
            // waitUntil gives up after 10 seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            done()
        }
        StubServer.down {
            model.onQueryChange("cola")
            until { model.state.value.errorMessage != null }
        }
        model.onQueryChange("nile")
        until { model.state.value.results.size == 1 }
        assertNull(model.state.value.errorMessage)
    }

    @Test
    fun tappingAResultOpensItsDetailsAndSource() {
        type("aurora")
        compose.awaitText("1 ${text(R.string.match)}")
        compose.scrollTo("Aurora Cola")
        compose.onNodeWithText("Aurora Cola").performClick()

        compose.awaitText(text(R.string.verdict_avoid_title))
        listOf("AC", "Soft drinks", "#1", "evidence.example", "أورورا كولا", "Sahara Spring")
            .forEach { compose.onNodeWithText(it).assertExists() }
        compose.onAllNodesWithText("Aurora Beverages Group").assertCountEquals(2) // the card and the sheet
        assertFalse(compose.shows("news.example"))

        compose.onNodeWithText("#1").performTouchInput { swipeUp() } // drag the sheet open
        compose.onNodeWithText("evidence.example").performScrollTo().performClick()
        // Robolectric records the started ACTION_VIEW intent instead of launching it, and the
        // intent carries the full proof URL.
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://evidence.example/reports/aurora-beverages"), intent.data)

        compose.onNodeWithContentDescription(text(R.string.cd_close)).performClick()
        // Waits up to 5 seconds for the verdict title to be gone after closing.
        compose.waitUntil(5_000) { !compose.shows(text(R.string.verdict_avoid_title)) }
    }

    @Test
    fun verdictAndInitialsComeFromTheBrandData() {
        fun brand(name: String, status: String?) = Brand(id = 1, productName = name, status = status)
        assertEquals(BrandVerdict.ETHICAL, brand("a", "ethical").verdict())
        assertEquals(BrandVerdict.AVOID, brand("a", "Avoid").verdict())
        assertEquals(BrandVerdict.UNKNOWN, brand("a", "unknown").verdict())
        assertEquals(BrandVerdict.UNKNOWN, brand("a", null).verdict())
        assertEquals("PC", brand("Polar Cola Zero", null).initials())
        // initials() skips blank words, so leading and trailing spaces still give N, upper-cased
        // from nile. Arabic has no case, so قب stays as is.
        assertEquals("N", brand("  nile ", null).initials())
        assertEquals("قب", brand("قهوة بلدي", null).initials())
    }

    companion object {
        @BeforeClass @JvmStatic fun stub() = StubServer.start()
    }
}
