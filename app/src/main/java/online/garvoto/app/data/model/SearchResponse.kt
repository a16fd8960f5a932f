/*
 * Decodes a search payload into brands plus metadata; if either key is absent, it falls back to an
 * empty default.
 */
package online.garvoto.app.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchResponse(
    val results: List<Brand> = emptyList(),
    val meta: SearchMeta = SearchMeta()
)
