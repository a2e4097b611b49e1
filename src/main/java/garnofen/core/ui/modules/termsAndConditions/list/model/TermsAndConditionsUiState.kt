package garnofen.core.ui.modules.termsAndConditions.list.model

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData

/**
 * What the terms and conditions list shows: loading, the sections, or the error.
 */
sealed class TermsAndConditionsUiState {
    object Loading : TermsAndConditionsUiState()
    data class Success(val data: List<TermsAndConditionsData>) : TermsAndConditionsUiState()
    object Error : TermsAndConditionsUiState()
}
