/*
 * Connects the Italian insurance confirmation sheet's buttons to session state and navigation.
 * init reads the insurance from SessionData once and captures it in every click handler. Accepting
 * marks it checked before closing with the confirmation; rejecting and back only cancel the sheet.
 */
package garnofen.core.ui.modules.insurance.axa.bottomSheetIT

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase

class ItalianConfirmationPresenter(
    private val sessionData: SessionData,
    private val router: ItalianConfirmationRouter,
    private val payloadUseCase: InpathPayloadUseCase
) {

    fun init(view: ItalianConfirmationView) {
        val insurance = sessionData.insurance()
        view.onAcceptClick {
            insurance.setChecked(true)
            router.closeWithItalianInsuranceConfirmation(payloadUseCase)
        }

        view.onRejectClick {
            router.cancelBottomSheetDialog()
        }

        view.onTermsAndConditionsClick {
            // With no terms URL the click does nothing.
            insurance.termsAndConditionsUrl?.let {
                router.viewInsuranceTermsAndConditions(it)
            }
        }
    }

    fun onBackPressed() {
        router.cancelBottomSheetDialog()
    }
}
