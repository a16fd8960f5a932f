/*
 * Renders one result row of a lazy list as a composable function object: it takes the brand at the
 * given index, shows it in a ResultCard, and on click writes that brand into the shared
 * selectedBrand holder passed in by the caller.
 */
package online.garvoto.app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import online.garvoto.app.data.model.Brand
import online.garvoto.app.ui.components.ResultCard
import online.garvoto.app.ui.theme.FMotion

/**
 * The list is fixed at construction, so showing new results needs a new instance.
 */
private class ResultItem(
    private val items: List<Brand>,
    private val selectedBrand: MutableState<Brand?>,
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the list scope, so items must be the same list the item count was
        // built from.
        val brand = items[index]
        // The one FMotion.resultList() spec drives fade-in, fade-out and placement alike.
        ResultCard(
            brand = brand,
            onClick = { selectedBrand.value = brand },
            modifier = with(scope) {
                // animateItem needs LazyItemScope, hence with(scope).
                Modifier
                    .padding(horizontal = 20.dp, vertical = 6.dp)
                    .animateItem(
                        fadeInSpec = FMotion.resultList(),
                        fadeOutSpec = FMotion.resultList(),
                        placementSpec = FMotion.resultList(),
                    )
            },
        )
    }
}
