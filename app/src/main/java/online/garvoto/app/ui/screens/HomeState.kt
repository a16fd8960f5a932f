/*
 * Immutable snapshot of the home search screen: query, brand results, loading flag, error.
 */
package online.garvoto.app.ui.screens

import online.garvoto.app.data.model.Brand

data class HomeState(
    val query: String = "",
    val results: List<Brand> = emptyList(),
    val isSearching: Boolean = false,
    val errorMessage: String? = null,
)
