package garnofen.core.ui.modules.insurance.axa.bottomSheetIT

import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase

/**
 * What the Italian insurance confirmation sheet does: confirm, cancel, or show the insurance's terms.
 */
interface ItalianConfirmationRouter {
    fun closeWithItalianInsuranceConfirmation(payloadUseCase: InpathPayloadUseCase)

    fun cancelBottomSheetDialog()

    fun viewInsuranceTermsAndConditions(url: String)
}
