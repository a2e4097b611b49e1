/*
 * Tracks whether the current document number has been confirmed by re-entry. It holds the status
 * and the last confirmed number, and it tells the view to show, close or flag the dialog.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.view.confirmation

import com.ixrerex.droid.easyjet.ui.passenger.apis.ApisConstants

class DocumentConfirmationPresenter(
    var view: DocumentConfirmationContract.View
) : DocumentConfirmationContract.Presenter {

    /**
     * Starts as NOT_VALID, so isConfirmedOrInvalid returns true until a valid number arrives.
     */
    var confirmationStatus: ApisConstants.DocumentStatus = ApisConstants.DocumentStatus.NOT_VALID
    var confirmedNumber: String = ""

    /**
     * Example: after "AB12" is confirmed, a valid "AB13" sets NOT_CONFIRMED and shows the dialog.
     * A valid "AB12" again keeps CONFIRMED with no dialog. Any invalid number resets to NOT_VALID
     * and clears the confirmed number, so the same number must be confirmed again later.
     */
    override fun showConfirmationIfNeeded(newDocumentNumber: String, isValid: Boolean) {
        if (isValid) {
            if (newDocumentNumber != confirmedNumber) {
                confirmationStatus = ApisConstants.DocumentStatus.NOT_CONFIRMED
            }
            if (confirmationStatus == ApisConstants.DocumentStatus.NOT_CONFIRMED) {
                view.showConfirmDialog()
            }
        } else {
            confirmationStatus = ApisConstants.DocumentStatus.NOT_VALID
            confirmedNumber = ""
        }
    }

    override fun confirmDocumentNumbers(numberFromApis: String, numberFromDialog: String) {
        if (numberFromApis == numberFromDialog) {
            confirmationStatus = ApisConstants.DocumentStatus.CONFIRMED
            confirmedNumber = numberFromApis
            view.dismissConfirmDialog()
        } else {
            view.showConfirmationError(true)
        }
    }

    override fun isConfirmedOrInvalid(): Boolean =
        confirmationStatus != ApisConstants.DocumentStatus.NOT_CONFIRMED

    override fun setAsConfirmed(documentNumber: String) {
        confirmationStatus = ApisConstants.DocumentStatus.CONFIRMED
        confirmedNumber = documentNumber
    }
}
