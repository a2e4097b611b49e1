/*
 * Shows a modal dialog asking the user to re-type a document number and checks it against the
 * number already in the form. Each show clears the field, reapplies its filters and wires the
 * buttons. The positive button passes the form number from getNumberFromApis and the typed number
 * to the presenter, which either closes the dialog or asks this view to flag a mismatch. Callers
 * drive it through showConfirmationIfNeeded, setAsConfirmed and isConfirmedOrInvalid, which all
 * delegate to the presenter.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.view.confirmation

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.droid.easyjet.util.extension.disableCopyPaste
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.hideKeyboard
import com.ixrerex.droid.easyjet.util.extension.setText

class DocumentConfirmationDialog(
    val context: Context,
    var getNumberFromApis: () -> String,
    var showingCondition: () -> Boolean,
    var onDismissListener: () -> Unit
) : DocumentConfirmationContract.View {

    /**
     * Created with this view, so the confirmation status and confirmed number live as long as this
     * dialog object.
     */
    private var presenter = DocumentConfirmationPresenter(this)

    lateinit var alertDialog: AlertDialog

    /**
     * The show listener runs on every show, so this flag keeps the text watcher from being added
     * to the same field more than once.
     */
    private var textWatcherAdded = false

    init {
        setUpDialog()
    }

    private fun setUpDialog() {
        // Buttons get null listeners here and real ones in the show listener. When a handler is
        // set through getButton, a click runs only that handler and does not close the dialog, so
        // a mismatch leaves it open with the error.
        val builder = AlertDialog.Builder(context)
            .setNegativeButton(R.string.dialogue_cancel, null)
            .setPositiveButton(R.string.dialogue_confirm, null)
        val view = View.inflate(context, R.layout.dialog_confirm_document_number, null) as LinearLayout
        alertDialog = builder.setView(view).setCancelable(false).create()
        alertDialog.setOnShowListener { _ ->
            resetDialog()

            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                presenter.confirmDocumentNumbers(getNumberFromApis(), getNumberFromDialog())
            }
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener {
                dismissConfirmDialog()
            }
            if (!textWatcherAdded) alertDialog.findViewById<CustomTextInputLayout>(R.id.confirmDocumentNumber)?.editText
                ?.also { textWatcherAdded = true }
                ?.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Any edit clears a mismatch error, so the error shows only until the
                            // user starts retyping.
                            if (alertDialog.findViewById<CustomTextInputLayout>(R.id.confirmDocumentNumber)?.error != null) {
                                alertDialog.findViewById<CustomTextInputLayout>(R.id.confirmDocumentNumber)
                                    ?.error = null
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    })
        }
    }

    override fun showConfirmDialog() {
        // showingCondition lets the owner block the dialog, and the isShowing check avoids calling
        // show on a dialog that is already open.
        if (showingCondition()) {
            if (!alertDialog.isShowing) {
                alertDialog.show()
            }
        }
    }

    /**
     * The keyboard is hidden in every case, but onDismissListener fires only when a showing dialog
     * is actually dismissed.
     */
    override fun dismissConfirmDialog() {
        alertDialog.findViewById<CustomTextInputLayout>(R.id.confirmDocumentNumber)
            ?.hideKeyboard()
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
            onDismissListener()
        }
    }

    override fun showConfirmationError(showError: Boolean) {
        alertDialog.findViewById<CustomTextInputLayout>(R.id.confirmDocumentNumber)
            ?.error =
            if (showError) context.getString(R.string.apis_form_document_reentry_error) else null
    }

    val isConfirmedOrInvalid: Boolean
        get() = presenter.isConfirmedOrInvalid()

    fun showConfirmationIfNeeded(newDocumentNumber: String, isValid: Boolean) {
        presenter.showConfirmationIfNeeded(newDocumentNumber, isValid)
    }

    fun setAsConfirmed(confirmedNumber: String) {
        presenter.setAsConfirmed(confirmedNumber)
    }

    private fun getNumberFromDialog(): String {
        return alertDialog.findViewById<CustomTextInputLayout>(R.id.confirmDocumentNumber)
            ?.getString()
            ?: ""
    }

    /**
     * Runs before each show, so a reopened dialog starts with empty text, no error and no focus,
     * whatever the previous attempt left behind.
     */
    private fun resetDialog() {
        alertDialog.findViewById<CustomTextInputLayout>(R.id.confirmDocumentNumber)
            ?.setTopPadding(
                context.resources.getDimensionPixelOffset(R.dimen.apis_confirm_field_padding_top)
            )
        alertDialog.findViewById<CustomTextInputLayout>(R.id.confirmDocumentNumber)
            ?.setText("")
        alertDialog.findViewById<CustomTextInputLayout>(R.id.confirmDocumentNumber)
            ?.error = null
        alertDialog.findViewById<CustomTextInputLayout>(R.id.confirmDocumentNumber)
            ?.editText?.clearFocus()
        alertDialog.findViewById<CustomTextInputLayout>(R.id.confirmDocumentNumber)
            ?.editText?.disableCopyPaste()
        // Upper-case input and reject anything that is not a letter or digit
        alertDialog.findViewById<CustomTextInputLayout>(R.id.confirmDocumentNumber)
            ?.editText?.filters = arrayOf<InputFilter>(InputFilter.AllCaps(),
            object : InputFilter {
                // Filters run in array order, so AllCaps upper-cases first. This filter then drops
                // the whole inserted chunk if any character in it is not a letter or digit: a
                // chunk "ab 1" inserts nothing, while null keeps "ab1" as "AB1".
                override fun filter(
                    source: CharSequence, start: Int, end: Int,
                    dest: Spanned?, dstart: Int, dend: Int
                ): CharSequence? {
                    for (i in start until end) {
                        if (!Character.isLetterOrDigit(source[i])) {
                            return ""
                        }
                    }
                    return null
                }
            }
        )
    }

}
