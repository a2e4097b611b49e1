package garnofen.core.ui.modules.insurance.options.viewmodel

import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedUIData
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIData

/**
 * What the insurance options screen shows: the quote loading, then the insurer's page with the
 * options on offer.
 */
sealed class InsuranceOptionsUiState {
    object Loading : InsuranceOptionsUiState()
    data class Options(val insuranceUIData: InsuranceUIData) : InsuranceOptionsUiState()
}

/**
 * Where the screen goes next: on with the booking (the choice is stored in the session), to an
 * option's explanation, or to a document's address.
 */
sealed class InsuranceOptionsAction {
    object Continue : InsuranceOptionsAction()
    data class MoreInfo(val explainedUIData: InsuranceExplainedUIData) : InsuranceOptionsAction()
    data class OpenUrl(val url: String) : InsuranceOptionsAction()
}
