/*
 * Shows a seat-restriction popup by inflating the dialog layout into this LinearLayout and
 * wrapping that layout in an AlertDialog. Construction runs in declaration order, so the init
 * block fills _binding before the dialog property is built around this view. showMessage gives a
 * cancellable one-button notice, while showConfirmation gives a non-cancellable accept/decline
 * prompt.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view.seatview

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.RestrictedSeatDialogBinding
import com.ixrerex.droid.easyjet.util.extension.getString
import extensions.setAccessibilityActionLabel

class RestrictionDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var _binding: RestrictedSeatDialogBinding? = null

    /**
     * Throws if read while _binding is null, but the init block sets it during construction, so
     * reads after construction succeed.
     */
    val binding: RestrictedSeatDialogBinding get() = _binding!!

    init {
        _binding = RestrictedSeatDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val dialog = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        .setView(this)
        .create()

    /**
     * Checking isShowing stops dismiss from being called on a dialog that is already closed, which
     * matters because the dismiss listener set in showMessage calls back into this method.
     */
    private fun dismissDialog() {
        if (dialog.isShowing) dialog.dismiss()
    }

    fun showMessage(title: String?, body: String?) {
        binding.apply {
            this.title.text = title
            this.body.text = body
            buttonPositive.text = getString(R.string.common_done)
            buttonNegative.visibility = View.GONE
        }
        dialog.apply {
            setCancelable(true)
            setOnDismissListener { dismissDialog() }
        }
        binding.buttonPositive.setOnClickListener { dismissDialog() }

        dialog.show()
    }

    fun showConfirmation(title: String?, body: String?, onPositiveButtonClick: () -> Unit) {
        binding.apply {
            this.title.text = title
            this.body.text = body
            buttonPositive.text = getString(R.string.seatSelection_seatMapScreen_acceptAndContinue)
        }

        // With cancelling off, a back press or an outside tap cannot close the dialog, so only the
        // two buttons do.
        dialog.setCancelable(false)

        binding.buttonNegative.setOnClickListener { dismissDialog() }
        // The callback runs first, while the dialog is still on screen, and only then is the
        // dialog closed.
        binding.buttonPositive.setOnClickListener {
            onPositiveButtonClick()
            dismissDialog()
        }

        binding.buttonNegative.setAccessibilityActionLabel(R.string.accessibility_seatMapScreen_decline_hint)
        binding.buttonPositive.setAccessibilityActionLabel(R.string.accessibility_seatMapScreen_accept_hint)

        dialog.show()
    }
}
