/*
 * Covers the Add Brand form and the About screen through MainActivity against the stub backend.
 * The submission tests reach the form through Main's call-to-action and fill its five text fields
 * in order. They then compare what the stub wrote to its submissions file, what the log holds and
 * what the form keeps. The About test checks its texts and that both links open the browser at the
 * expected URLs.
 */
package online.garvoto.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubmitAndAboutTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = compose.activity.getString(id)
    /**
     * Fields are found by index among editable nodes. The form's order must therefore match
     * values: product, brand, category, description, e-mail.
     */
    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]
    private val values = listOf("Desert Dates", "Oasis Farms", "Food", "Dates from a local farm", "me@example.org")

    /** Main's call-to-action opens the Add tab; the five fields get [values]. */
    private fun openFormAndFill() {
        compose.awaitText(text(R.string.hero_title))
        compose.scrollTo(text(R.string.cta_question))
        compose.onNodeWithText(text(R.string.cta_question)).performClick()
        compose.awaitText(text(R.string.add_intro))
        values.forEachIndexed { i, value -> field(i).performTextInput(value) }
    }

    private fun submitButton() = compose.onNodeWithText(text(R.string.submit)).performScrollTo()

    @Test
    fun fullSubmissionReachesTheServerAndClearsTheForm() {
        // Earlier tests in this JVM may already have written lines to the shared submissions file,
        // so only lines after this count are checked.
        val before = StubServer.submissions.readLines().size
        val logged = StringBuilder()
        val log = object : Handler() {
            override fun publish(record: LogRecord) { logged.appendLine(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        // A handler on the root java.util.logging logger captures messages reaching it during the
        // submission, to check the e-mail is not among them.
        Logger.getLogger("").addHandler(log)
        openFormAndFill()
        // The IME action on the product name field must move focus to the brand field.
        field(0).performImeAction()
        field(1).assertIsFocused()
        submitButton().assertIsEnabled().performClick()
        compose.awaitText(text(R.string.submit_ok))
        Logger.getLogger("").removeHandler(log)
        assertFalse(logged.toString(), logged.contains(values.last())) // no e-mail in the log of a release build

        values.indices.forEach { field(it).assertTextEquals("") }
        // single() fails unless this submission added exactly one line.
        val kept = StubServer.submissions.readLines().drop(before).single()
        // Each key must appear in the stored line as "key": "value", with one space after the
        // colon.
        listOf("product_name", "brand_name", "category", "description", "submitter_email").zip(values)
            .forEach { (key, value) -> assertTrue(kept, kept.contains("\"$key\": \"$value\"")) }
    }

    @Test
    fun failedSubmissionKeepsWhatWasTyped() {
        openFormAndFill()
        StubServer.down {
            submitButton().performClick()
            compose.awaitText(text(R.string.submit_fail))
        }
        // single() on each value proves every typed text is still shown exactly once after the
        // failure.
        values.forEach { compose.onAllNodesWithText(it).fetchSemanticsNodes().single() }
    }

    @Test
    fun submitIsDisabledWhileTheProductNameIsBlank() {
        compose.awaitText(text(R.string.tab_add))
        compose.onNodeWithText(text(R.string.tab_add)).performClick()
        submitButton().assertIsNotEnabled()
        field(1).performTextInput("Oasis Farms")
        // A name of only spaces counts as blank, so the button stays disabled even with the brand
        // filled in.
        field(0).performTextInput("   ")
        submitButton().assertIsNotEnabled()
    }

    @Test
    fun aboutLinksOpenTheBrowser() {
        compose.awaitText(text(R.string.tab_about))
        compose.onNodeWithText(text(R.string.tab_about)).performClick()
        listOf(
            R.string.about_body, R.string.about_feat1_title, R.string.about_feat2_title, R.string.about_feat3_title,
            R.string.slogan,
        ).forEach { compose.onNodeWithText(text(it)).assertExists() }
        mapOf(
            R.string.visit_website to "https://project-site.example/",
            R.string.follow_instagram to "https://www.instagram.com/example_user",
        ).forEach { (title, url) ->
            compose.onNodeWithText(text(title)).performScrollTo().performClick()
            // nextStartedActivity consumes the recorded intent, so each link's intent is checked
            // right after its click.
            val intent = shadowOf(compose.activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(url), intent.data)
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun stub() = StubServer.start()
    }
}
