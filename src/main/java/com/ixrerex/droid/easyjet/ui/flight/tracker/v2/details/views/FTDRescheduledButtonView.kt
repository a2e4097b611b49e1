/*
 * Card that announces a rescheduled flight and, when tapped, loads that flight's details through
 * the presenter and opens a new details screen. While the request runs, a modal progress dialog is
 * shown. The dialog is created lazily, reused across requests, and dismissed when the view leaves
 * the window. bind must be called before the button does anything, since the click listener is set
 * only there.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views

import android.app.ProgressDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.FlightTrackerReschudeledButtonViewBinding
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerNewFlightInfo
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsActivity
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsPresenter

class FTDRescheduledButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var progressDialog: ProgressDialog? = null
    private var _binding: FlightTrackerReschudeledButtonViewBinding? = null

    val binding: FlightTrackerReschudeledButtonViewBinding
        get() = _binding!!

    init {
        _binding = FlightTrackerReschudeledButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

        // LinearLayout params assume a LinearLayout parent. Large margins go on the start, top and
        // end sides with none at the bottom, so stacked cards are separated only by their top
        // margins. A parent that adds the view with its own params replaces these.
        val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val margins = resources.getDimensionPixelSize(R.dimen.spacing_large)
        params.setMargins(margins, margins, margins, 0)
        layoutParams = params
    }

    /**
     * Both callbacks hide the loading dialog first, so it never stays up after the request ends.
     * On success, the result's info and updates open a fresh details activity. On failure, a
     * generic error toast is shown instead.
     */
    private fun getFlightDetails(presenter: FlightTrackerDetailsPresenter, newFlightInfo: FightTrackerNewFlightInfo) {
        showLoading(true)
        presenter.getFlightTrackerDetails(
            newFlightInfo.flightNumber,
            newFlightInfo.flightDate,
            {
                showLoading(false)
                FlightTrackerDetailsActivity.launch(context, it.info, it.updates)
            },
            {
                showLoading(false)
                Toast.makeText(context, context.getString(R.string.error_unknown), Toast.LENGTH_LONG).show()
            }
        )
    }

    private fun showLoading(show: Boolean) {
        // ProgressDialog.show both creates and shows the dialog, so it is created only to be shown:
        // a hide after onDetachedFromWindow dismissed it (a request that ends after the screen is
        // gone) opens no new dialog. The dialog is created once and reused, because hide() does
        // not discard it.
        if (progressDialog == null && show) {
            progressDialog = ProgressDialog.show(
                context,
                null,
                context.getString(R.string.common_loading)
            )
        }
        if (show) {
            progressDialog?.show()
        } else {
            progressDialog?.hide()
        }
    }

    /**
     * Dismissing and dropping the dialog here releases its window along with the view. A later
     * showLoading(true) creates a new dialog.
     */
    override fun onDetachedFromWindow() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDetachedFromWindow()
    }

    /**
     * Formats the message with the new flight's date and time. Each call replaces the click
     * listener, so the button always uses the latest presenter and flight info.
     */
    fun bind(
        presenter: FlightTrackerDetailsPresenter,
        newFlightInfo: FightTrackerNewFlightInfo
    ) {
        binding.message.text = context.getString(
            R.string.flighttracker_details_rescheduled_button_message,
            newFlightInfo.formattedDate,
            newFlightInfo.formattedTime
        )
        binding.viewRescheduledFlightButton.setOnClickListener {
            getFlightDetails(presenter, newFlightInfo)
        }
    }
}
