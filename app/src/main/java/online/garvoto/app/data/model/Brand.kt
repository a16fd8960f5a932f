package online.garvoto.app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A product as the backend lists it. [status] is "ethical", "avoid" or anything else for unknown;
 * [proofs] are evidence URLs.
 */
@Serializable
data class Brand(
    val id: Int,
    @SerialName("product_name") val productName: String,
    @SerialName("product_category") val productCategory: String? = null,
    @SerialName("mother_company") val motherCompany: String? = null,
    val status: String? = null,
    val proofs: List<String> = emptyList(),
    @SerialName("all_aliases") val allAliases: List<String> = emptyList(),
    val alternatives: List<String> = emptyList(),
) {
    fun verdict(): BrandVerdict = when (status?.lowercase()) {
        "ethical" -> BrandVerdict.ETHICAL
        "avoid" -> BrandVerdict.AVOID
        else -> BrandVerdict.UNKNOWN
    }

    /** First letter of the first two words of the name, e.g. "Nile Cola" gives "NC". */
    fun initials(): String =
        productName.split(' ').filter { it.isNotBlank() }.take(2)
            .joinToString("") { it.take(1) }.uppercase()
}
