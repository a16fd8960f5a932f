/*
 * Drives the add-brand form by keeping one state value in a StateFlow that each change handler
 * replaces with a copy. submit sends the fields to the repository on viewModelScope. It sets
 * isSubmitting before launching and clears it on both outcomes, so a second call during a request
 * returns early. On success the state resets to defaults with a success message; on failure the
 * fields stay and a failure message is added.
 */
package online.garvoto.app.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import online.garvoto.app.R
import online.garvoto.app.data.model.SubmissionRequest
import online.garvoto.app.data.repository.BrandRepository

class AddBrandViewModel @Inject constructor(
    private val repository: BrandRepository
) : ViewModel() {

    data class Feedback(val isSuccess: Boolean, val messageRes: Int)

    private val _state = MutableStateFlow(AddBrandState())
    val state: StateFlow<AddBrandState> = _state.asStateFlow()

    /**
     * Only product-name edits clear the feedback; edits to the other fields leave it showing.
     */
    fun onProductNameChange(v: String) = _state.update { it.copy(productName = v, feedback = null) }
    fun onBrandNameChange(v: String) = _state.update { it.copy(brandName = v) }
    fun onCategoryChange(v: String) = _state.update { it.copy(category = v) }
    fun onDescriptionChange(v: String) = _state.update { it.copy(description = v) }
    fun onEmailChange(v: String) = _state.update { it.copy(email = v) }

    fun submit() {
        // The request is built from this snapshot, so edits made after this point are not sent.
        val s = _state.value
        if (s.productName.isBlank() || s.isSubmitting) return
        _state.update { it.copy(isSubmitting = true, feedback = null) }
        viewModelScope.launch {
            val result = repository.submit(
                SubmissionRequest(
                    s.productName,
                    s.brandName,
                    s.category,
                    s.description,
                    s.email
                )
            )
            if (result.isSuccess) {
                // نجاح: نفع الحقول وأظهر الإشعار
                _state.value = AddBrandState(
                    feedback = Feedback(isSuccess = true, messageRes = R.string.submit_ok)
                )
            } else {
                _state.update {
                    it.copy(isSubmitting = false, feedback = Feedback(false, R.string.submit_fail))
                }
            }
        }
    }
}
