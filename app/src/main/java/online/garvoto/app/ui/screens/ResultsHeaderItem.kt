/*
 * List row showing the results header with the current brand count, read from the shared state
 * during composition.
 */
package online.garvoto.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

private class ResultsHeaderItem(private val state: State<HomeState>) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ResultsHeader(count = state.value.results.size)
    }
}
