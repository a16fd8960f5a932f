/*
 * Keeps the home screen's search state in a StateFlow and debounces query edits. Each keystroke
 * records the query, then cancels any pending search, so only text left unchanged for 280 ms
 * reaches the repository.
 */
package online.garvoto.app.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import online.garvoto.app.data.repository.BrandRepository

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: BrandRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(HomeState())
    val state: StateFlow<HomeState> = _state.asStateFlow()

    private var searchJob: Job? = null

    /**
     * Debounced search. Waits 280 ms after the last keystroke before querying
     * the repository.
     */
    fun onQueryChange(text: String) {
        _state.update { it.copy(query = text) }
        // Cancelling stops an older search that is still waiting, so it never runs its query.
        searchJob?.cancel()

        if (text.isBlank()) {
            // Blank input clears the results and error at once, without a query.
            _state.update { it.copy(results = emptyList(), isSearching = false, errorMessage = null) }
            return
        }

        searchJob = viewModelScope.launch {
            delay(280)
            // isSearching turns true only after the delay, so fast typing shows no loading state.
            _state.update { it.copy(isSearching = true) }
            val result = repository.search(text, limit = 40)
            // On failure the earlier results stay, and errorMessage gets the exception's message,
            // which can be null.
            result.onSuccess { items ->
                _state.update { it.copy(results = items, isSearching = false, errorMessage = null) }
            }.onFailure { e ->
                _state.update { it.copy(isSearching = false, errorMessage = e.message) }
            }
        }
    }

}
