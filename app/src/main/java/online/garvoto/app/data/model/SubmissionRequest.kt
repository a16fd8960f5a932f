/*
 * Holds a product submission for kotlinx serialization, with three properties written under
 * snake_case JSON keys.
 */
package online.garvoto.app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so each one must be present when decoding.
 */
@Serializable
data class SubmissionRequest(
    @SerialName("product_name") val productName: String,
    @SerialName("brand_name") val brandName: String,
    val category: String,
    val description: String,
    @SerialName("submitter_email") val submitterEmail: String
)
