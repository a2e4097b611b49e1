/*
 * Wraps a seat-selection prompt layout in a non-cancelable AlertDialog and shows it with button
 * actions supplied by the caller. The AlertDialog is built once, during construction, with this
 * view as its content, so each show call rewires the same binding and the same dialog. Either
 * button runs its callback first and then dismisses through dismissDialog.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.databinding.NextSelectionSeatDialogBinding
import com.ixrerex.droid.easyjet.util.extension.format

class NextSeatSelectionDialog @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null,
    defStyleAttr: Int = 0
    ): LinearLayout(context, attrs, defStyleAttr){

    val binding = NextSelectionSeatDialogBinding.inflate(LayoutInflater.from(context), this, true)
    private val alertDialog = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        .setView(this)
        .create()

    private fun onPositiveButtonClick(onPositiveButtonClick: () -> Unit, view: View) {
        onPositiveButtonClick()
        dismissDialog()
    }

    private fun onNegativeButtonClick(onNegativeButtonClick: () -> Unit, view: View) {
        onNegativeButtonClick()
        dismissDialog()
    }

    fun show(onPositiveButtonClick: () -> Unit ,
             onNegativeButtonClick: () -> Unit,
             nextFlightDate: Date?,
             fromAirport: String?,
             toAirport: String?,
             isSameSeatsSelectionDialog: Boolean){

        // With cancel disabled, back presses and outside taps leave the dialog open, so it closes
        // through the button handlers.
        alertDialog.setCancelable(false)
        binding.buttonNegative.setOnClickListener { onNegativeButtonClick(onNegativeButtonClick, it) }

        // The same-seats variant replaces all four texts; the other variant keeps the layout's
        // texts and only adjusts the positive button's accessibility description.
        if (isSameSeatsSelectionDialog) {
            binding.body.text = String.format(resources.getString(R.string.seatSelection_seatMapScreen_sameseat_body))
            binding.title.text = String.format(resources.getString(R.string.seatSelection_seatMapScreen_sameseat_title))
            binding.buttonPositive.text = String.format(resources.getString(R.string.seatSelection_seatMapScreen_sameseat_cta))
            binding.buttonNegative.text = String.format(resources.getString(R.string.seatSelection_seatMapScreen_skip_cta))
        } else {
            // Without a date the positive button's content description is left untouched; the hint
            // format takes origin, destination and the formatted date, in that order.
            if (nextFlightDate != null) {
                val date = nextFlightDate.format("EEE dd MMM yyyy")
                val description = String.format(
                    resources.getString(R.string.accessibility_seatMapScreen_NextFlight_prompt_SelectSeats_hint),
                    fromAirport,
                    toAirport,
                    date
                )
                binding.buttonPositive.contentDescription = description
            }
        }

        // Set on every call, replacing the listener from any earlier show; the callback runs
        // before the dialog is dismissed.
        binding.buttonPositive.setOnClickListener {
            onPositiveButtonClick(onPositiveButtonClick,it)
        }

        alertDialog.show()
    }

    private fun dismissDialog() {
        // The isShowing check turns a dismiss on an already closed dialog into a no-op.
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }

}
