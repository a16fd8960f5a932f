package online.garvoto.app

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode

/** Whether some node shows [text] (substring match). */
fun ComposeTestRule.shows(text: String) =
    onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

/** Waits until some node shows [text]; the launch screen and network calls take a while. */
fun ComposeTestRule.awaitText(text: String) = waitUntil(10_000) { shows(text) }

/** Scrolls the screen's list until a node shows [text] (the list composes only what is on screen). */
fun ComposeTestRule.scrollTo(text: String) =
    onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text, substring = true))
