/*
 * List row that puts a 24 dp gap above the submit call-to-action and passes its click straight to
 * the supplied callback.
 */
package online.garvoto.app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class SubmitItem(private val onSubmitBrand: () -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(24.dp))
        SubmitCTA(onClick = onSubmitBrand)
    }
}
