/*
 * Decoded product listing; missing count or results decode as zero and empty.
 */
package online.garvoto.app.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductsResponse(
    val count: Int = 0,
    val results: List<Brand> = emptyList()
)
