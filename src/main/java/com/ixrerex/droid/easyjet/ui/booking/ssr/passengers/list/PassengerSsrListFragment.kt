/*
 * Shows one row for each passenger the presenter pushes through showPassenger, plus a card that
 * opens a web page with assistance information. The check-in-closed flag is stored in the fragment
 * arguments and given to the presenter, which passes it to each row as the view-only flag. A row
 * tap sends that passenger's id back to the presenter. The presenter is injected, and on destroy
 * it drops its reference to this view.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.item.PassengerItemView
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.PassengerSsrModel
import com.ixrerex.droid.easyjet.util.extension.setAccessibilityCustomDescription
import javax.inject.Inject

class PassengerSsrListFragment : BaseFragment(), PassengerSsrListContract.View {

    @Inject
    lateinit var presenter: PassengerSsrListContract.Presenter

    companion object {
        private const val HAS_CHECK_IN_CLOSED_EXTRA = "hasCheckinWindowClosed"
        const val TAG = "SelectPassenger"

        fun newInstance(hasCheckInWindowClosed: Boolean): PassengerSsrListFragment {
            val myFragment = PassengerSsrListFragment()
            // Arguments outlive fragment recreation, so the flag is still available when the view
            // is built again.
            val args = Bundle().apply { putBoolean(HAS_CHECK_IN_CLOSED_EXTRA, hasCheckInWindowClosed) }
            myFragment.arguments = args

            return myFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Empties the container before init adds rows, so each passenger appears only once in this
        // view.
        view.findViewById<LinearLayout>(R.id.passengersContainer)!!.removeAllViews()
        presenter.init(
            arguments?.getBoolean(HAS_CHECK_IN_CLOSED_EXTRA, false) ?: false
        )

        view.findViewById<CardView>(R.id.moreSsrInfoText)!!.apply {
            setOnClickListener {
                presenter.onMoreSsrInfoClick()
            }
            setAccessibilityCustomDescription(R.string.accessibility_specialassistance_link_hint)
        }
    }

    override fun showPassenger(passenger: PassengerSsrModel, isViewOnly: Boolean) {
        // If the view is gone, the row is still built, but the null-safe addView skips attaching
        // it.
        view?.findViewById<LinearLayout>(R.id.passengersContainer)
            .apply {
                val passengerRow = PassengerItemView(requireContext())
                // The row calls back with the id of the tapped passenger, and the presenter
                // decides which event to broadcast.
                passengerRow.bind(passenger, isViewOnly) {
                    presenter.onPassengerSelected(
                        it
                    )
                }
                this?.addView(passengerRow)
            }
    }

    override fun showSsrInfoWebPage() {
        GenericWebviewActivity.loadContent(
            context,
            getString(R.string.viewmybooking_specialassistance_title),
            getString(R.string.viewmybooking_specialassistance_url)
        )
    }

    override fun layoutId() = R.layout.fragment_ssr_passengers_list

    /**
     * Clears the presenter's view reference, so any later presenter call that reaches the view
     * does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
}
