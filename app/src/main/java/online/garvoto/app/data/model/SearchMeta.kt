/*
 * Decoded search metadata; each missing field takes its default, so limit becomes 20.
 */
package online.garvoto.app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchMeta(
    val query: String = "",
    @SerialName("is_arabic")   val isArabic: Boolean = false,
    val total: Int = 0,
    val limit: Int = 20,
    val offset: Int = 0,
    val engine: String? = null
)
