/*
 * Holds one immutable snapshot of the add-brand form: five text fields, a request-in-progress flag
 * and an optional result message.
 */
package online.garvoto.app.ui.screens

data class AddBrandState(
    val productName: String = "",
    val brandName: String = "",
    val category: String = "",
    val description: String = "",
    val email: String = "",
    val isSubmitting: Boolean = false,
    val feedback: AddBrandViewModel.Feedback? = null
)
