/*
 * Splits document-number confirmation into a view that shows, closes and flags the dialog, and a
 * presenter that decides when it is needed and whether two entries match.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.view.confirmation

interface DocumentConfirmationContract {

    interface View {
        fun showConfirmDialog()
        fun dismissConfirmDialog()
        fun showConfirmationError(showError: Boolean)
    }

    interface Presenter {
        fun showConfirmationIfNeeded(newDocumentNumber: String, isValid: Boolean)
        fun confirmDocumentNumbers(numberFromApis: String, numberFromDialog: String)
        fun isConfirmedOrInvalid(): Boolean
        fun setAsConfirmed(documentNumber: String)
    }
}
