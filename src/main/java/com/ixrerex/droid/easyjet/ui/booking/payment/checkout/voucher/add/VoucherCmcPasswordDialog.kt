/*
 * Shows a modal password prompt for a voucher and passes the typed password to onConfirmPassword.
 * The dialog is built once at construction, and its setup runs again on every show: the body text
 * is filled from voucherNumber, the field is cleared, and the confirm button stays disabled until
 * text is typed. Callers then drive it through showError, showLoading and hideLoading while the
 * password is checked, and close it with dismissConfirmDialog. Every view lookup goes through the
 * cmcPassword input layout inside the dialog.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.getDrawableOrThrow
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.droid.easyjet.util.extension.disableCopyPaste
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.hideKeyboard
import com.ixrerex.droid.easyjet.util.extension.setText

class VoucherCmcPasswordDialog(
    val context: Context,
    var voucherNumber: String,
    var onConfirmPassword: (String) -> Unit,
) {
    /**
     * Assigned in init by setUpDialog, so it is ready before any public method can run.
     */
    lateinit var alertDialog: AlertDialog

    init {
        setUpDialog()
    }

    private fun setUpDialog() {
        // The buttons get null listeners here and real ones in the show listener, because
        // replacing a button's click listener after show keeps AlertDialog from dismissing itself
        // on click. Confirm can then leave the dialog open to show an error or a spinner.
        alertDialog =
            AlertDialog.Builder(context)
                .setNegativeButton(R.string.dialogue_cancel, null)
                .setPositiveButton(R.string.dialogue_confirm, null)
                .setView(View.inflate(context, R.layout.dialog_voucher_cmc_password, null) as LinearLayout)
                .setCancelable(false)
                .create()

        // Buttons exist only once the dialog is showing, so this wiring runs on show and repeats
        // each time the dialog is shown again.
        alertDialog.setOnShowListener {
            resetDialog()
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.also {
                it.setOnClickListener {
                    // Confirm does not dismiss; the owner of onConfirmPassword decides whether to
                    // close or call showError.
                    onConfirmPassword(getPasswordFromDialog())
                }
            }
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.also {
                it.setOnClickListener {
                    dismissConfirmDialog()
                }
            }
            alertDialog.findViewById<CustomTextInputLayout>(R.id.cmcPassword)?.editText?.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    // Any edit clears an error set by showError, so a stale message goes away as
                    // soon as the user retypes.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (alertDialog.findViewById<CustomTextInputLayout>(R.id.cmcPassword)?.error != null)
                            alertDialog.findViewById<CustomTextInputLayout>(R.id.cmcPassword)?.error = null
                    }

                    override fun afterTextChanged(s: Editable?) {
                        val pwd = s
                        // Confirm is enabled only while the field has text. For example, ""
                        // disables it and "a" enables it. A null Editable also enables it.
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = pwd == null || pwd.isNotEmpty()
                    }
                })
            }
        }
    }

    /**
     * A call while the dialog is open does nothing and keeps the earlier voucher number. Otherwise
     * the number is stored before show so that resetDialog puts it into the body text.
     */
    fun showConfirmDialog(voucherNumber: String) {
        if (alertDialog.isShowing.not()) {
            this.voucherNumber = voucherNumber
            alertDialog.show()
        }
    }

    fun showError(resId: Int) {
        alertDialog.findViewById<CustomTextInputLayout>(R.id.cmcPassword)?.error = context.getString(resId)
    }

    /**
     * Puts a small themed spinner into the field's end icon and starts it if it animates;
     * hideLoading removes it.
     */
    fun showLoading() {
        buildLoadingIndicator().apply {
            if (this is Animatable) {
                start()
            }
        }
    }

    fun hideLoading() {
        alertDialog.findViewById<CustomTextInputLayout>(R.id.cmcPassword)!!.endIconMode = END_ICON_NONE
    }

    internal fun dismissConfirmDialog() {
        alertDialog.findViewById<CustomTextInputLayout>(R.id.cmcPassword)?.hideKeyboard()
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }

    /**
     * Returns an empty string when the input layout is not found or holds no text, so callers
     * never get null.
     */
    internal fun getPasswordFromDialog(): String {
        alertDialog.findViewById<CustomTextInputLayout>(R.id.cmcPassword)?.let {
            return it.getString() ?: ""
        }
        return ""
    }

    /**
     * Called on every show, so earlier text, errors and focus never carry over from a previous
     * attempt. Confirm starts disabled until the text watcher sees input.
     */
    internal fun resetDialog() {
        alertDialog.findViewById<TextView>(R.id.cmcVoucherBodyText)!!.text =
            context.getString(R.string.voucher_password_body, voucherNumber)
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).also {
            it.contentDescription = context.getString(R.string.voucher_password_confirm_hint_accessibility)
        }
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).also {
            it.contentDescription = context.getString(R.string.voucher_password_cancel_hint_accessibility)
        }
        alertDialog.findViewById<CustomTextInputLayout>(R.id.cmcPassword)
            ?.setTopPadding(context.resources.getDimensionPixelOffset(R.dimen.spacing_medium_large))
        alertDialog.findViewById<CustomTextInputLayout>(R.id.cmcPassword)?.setText("")
        alertDialog.findViewById<CustomTextInputLayout>(R.id.cmcPassword)?.error = null
        alertDialog.findViewById<CustomTextInputLayout>(R.id.cmcPassword)?.editText?.apply {
            clearFocus()
            disableCopyPaste()
        }
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
    }

    private fun buildLoadingIndicator(): Drawable {
        val drawable = getProgressBarDrawable(context)
        // The custom end-icon mode has to be set before the drawable and tint take effect on the
        // layout.
        alertDialog.findViewById<CustomTextInputLayout>(R.id.cmcPassword)!!.endIconMode = END_ICON_CUSTOM

        alertDialog.findViewById<CustomTextInputLayout>(R.id.cmcPassword)!!.endIconDrawable = drawable
        val color = ContextCompat.getColorStateList(context, R.color.easyJet_orange)
        alertDialog.findViewById<CustomTextInputLayout>(R.id.cmcPassword)!!.setEndIconTintList(color)
        // The drawable is tinted as well as the end icon, so it shows the same colour as the icon.
        drawable.setTintList(color)
        return drawable
    }

    private fun getProgressBarDrawable(context: Context): Drawable {
        val typedValue = TypedValue()
        // Resolves the theme's small progress bar style to a style resource id in typedValue.data,
        // then reads that style's indeterminate drawable.
        context.theme.resolveAttribute(android.R.attr.progressBarStyleSmall, typedValue, false)
        val attributes = context.obtainStyledAttributes(
            typedValue.data,
            intArrayOf(android.R.attr.indeterminateDrawable)
        )
        // Throws if the style defines no indeterminate drawable; the attributes are recycled only
        // after the read.
        val drawableOrThrow = attributes.getDrawableOrThrow(0)
        attributes.recycle()
        return drawableOrThrow
    }
}
