/*
 * Loads one of several legal documents, chosen by a type key, and exposes the result as a UI state
 * flow that starts as Loading. buildTermsAndConditions launches a coroutine in viewModelScope and
 * sends it to one private loader. That loader calls the repository. On success it may reshape the
 * data through the use case and then writes Success; otherwise it writes Error. The two tracking
 * methods send analytics events and never touch the state.
 */
package garnofen.core.ui.modules.termsAndConditions.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import garnofen.api.ota.rental.rentalConditions.rs.RentalConditionsRS
import garnofen.core.ui.modules.termsAndConditions.list.model.TermsAndConditionsUiState
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository
import garnofen.core.ui.modules.termsAndConditions.list.usecase.TermsAndConditionsUseCase
import garnofen.core.utils.Result

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TermsAndConditionsViewModel @Inject constructor(
    private val termsAndConditionsRepository: TermsAndConditionsRepository,
    private val termsAndConditionsUseCase: TermsAndConditionsUseCase,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Only the loaders write this. Nothing sets it back to Loading, so a later request keeps
     * showing the previous Success or Error until it finishes.
     */
    private val _uiState: MutableStateFlow<TermsAndConditionsUiState> =
        MutableStateFlow(TermsAndConditionsUiState.Loading)
    val uiState = _uiState.asStateFlow()

    fun buildTermsAndConditions(type: String) {
        viewModelScope.launch {
            // An unmatched key, such as "TERMS", matches no branch, so the state stays as it was:
            // Loading on a first call.
            when (type) {
                // Important information is built from the rental conditions as well
                "RENTAL_CONDITIONS", "IMPORTANT_INFORMATION" -> buildRentalConditions()
                "RENTAL_TERMS_&_CONDITIONS" -> buildTermsAndConditions()
                "PRIVACY_POLICIES" -> buildPrivacyPolicies()
                "B2B_PRIVACY_POLICIES" -> buildB2bPrivacyPolicies()
            }
        }
    }

    /**
     * The payment terms data goes into Success exactly as the repository returns it, without the
     * use case.
     */
    private suspend fun buildTermsAndConditions() {
        when (val result = termsAndConditionsRepository.paymentTermsAndConditions()) {
            is Result.Success -> _uiState.value =
                TermsAndConditionsUiState.Success(result.data)
            else -> _uiState.value = TermsAndConditionsUiState.Error
        }
    }

    /**
     * The B2B and regular privacy loaders share the same use-case transform and differ only in the
     * repository call.
     */
    private suspend fun buildB2bPrivacyPolicies() {
        when (val result = termsAndConditionsRepository.b2bPrivacyPolicies()) {
            is Result.Success -> _uiState.value =
                TermsAndConditionsUiState.Success(
                    termsAndConditionsUseCase.buildPrivacyPolicies(result.data)
                )
            else -> _uiState.value = TermsAndConditionsUiState.Error
        }
    }

    private suspend fun buildPrivacyPolicies() {
        when (val result = termsAndConditionsRepository.privacyPolicies()) {
            is Result.Success -> _uiState.value =
                TermsAndConditionsUiState.Success(
                    termsAndConditionsUseCase.buildPrivacyPolicies(result.data)
                )
            else -> _uiState.value = TermsAndConditionsUiState.Error
        }
    }

    private suspend fun buildRentalConditions() {
        when (val result = termsAndConditionsRepository.rentalConditions()) {
            is Result.Success -> {
                // If the call succeeds but the conditions are null or empty, the screen shows
                // Error, the same as a failed call.
                if (hasRentalConditions(result)) {
                    _uiState.value =
                        TermsAndConditionsUiState.Success(
                            termsAndConditionsUseCase
                                .buildRentalConditions(result.data.rentalConditions)
                        )
                } else {
                    _uiState.value = TermsAndConditionsUiState.Error
                }
            }
            else -> _uiState.value = TermsAndConditionsUiState.Error
        }
    }

    private fun hasRentalConditions(result: Result.Success<RentalConditionsRS>) =
        !result.data.rentalConditions.isNullOrEmpty()

    /**
     * Sends a "Page Action" event with the given action and "close" as its last field.
     */
    fun trackCloseScreen(action: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                "Page Action",
                action,
                "close"
            )
        )
    }

    /**
     * Sends the same event shape as trackCloseScreen, but with the item name and "open".
     */
    fun trackItemClicked(itemName: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                "Page Action",
                itemName,
                "open"
            )
        )
    }
}
