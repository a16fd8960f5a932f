/*
 * Draws the search field as a lazy list row. It shows the query held in the shared state and sends
 * each edit to the view model's debounced search.
 */
package online.garvoto.app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Search field row. Rendered as a LazyItemScope extension so the body's
 * item lambda matches LazyListScope.item().
 */
private class SearchFieldItem(private val viewModel: HomeViewModel, private val state: State<HomeState>) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val query = state.value.query
        // onQueryChange stores the query before any delay, so the field shows each keystroke at
        // once.
        SearchField(
            query = query,
            onQueryChange = viewModel::onQueryChange,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 14.dp),
        )
    }
}
