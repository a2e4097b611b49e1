/*
 * Shows the offers in a RecyclerView and reacts to the presenter's results. onCreate builds the
 * presenter from the booking info in the arguments and a repository over the AncillariesApi
 * service. onViewCreated then starts loading through presenter.onCreate. The presenter calls back
 * into loadFlioOffers, displayErrorMessageAndClose or navigateToFlioOfferDetail, and onDestroy
 * releases the presenter.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio.list

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.flio.FlioOffer
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillariesApi
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillariesRepositoryImpl
import com.ixrerex.droid.easyjet.data.remote.providers.BaseServiceProvider
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.offers.flio.BookingInfo
import com.ixrerex.droid.easyjet.ui.offers.flio.detail.FlioOfferDetailsActivity
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker

class FlioListFragment : BaseFragment(), FlioListView {
    companion object {
        /**
         * Flag put on the details intent to mark that the details screen was opened from this
         * list.
         */
        const val IS_FROM_LIST = "IS_FROM_LIST"
    }


    private lateinit var presenter: FlioListPresenter
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun layoutId(): Int = R.layout.fragment_flio_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // context() dereferences activity with !!, so this relies on the fragment being attached
        // when onCreate runs.
        val providerService = BaseServiceProvider(context())
        val service = providerService.getService(AncillariesApi::class.java)
        val args = arguments
        // The safe cast turns a missing bundle, a missing key or a value of another type into a
        // null booking info.
        val bookingInfo = args?.getSerializable("INTENT_EXTRA_BOOKING_INFO") as? BookingInfo

        presenter = FlioListPresenter(
            bookingInfo,
            AncillariesRepositoryImpl(service)
        )

        // Must be set before onViewCreated starts loading, because the presenter reports only
        // through this reference.
        presenter.view = this
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.onCreate()
    }

    /**
     * Runs when offers arrive: sets a new layout manager, an adapter whose clicks go to the
     * presenter, and a divider decoration on the same RecyclerView.
     */
    override fun loadFlioOffers(
        titleCityDeparture: String?,
        values: List<FlioOffer>
    ) {
        linearLayoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.flioListRecyclerView).layoutManager =
            linearLayoutManager
        val flioListAdapter =
            FlioListAdapter(titleCityDeparture, values, { presenter.onFlioOfferClick(it) })
        view!!.findViewById<RecyclerView>(R.id.flioListRecyclerView).adapter =
            flioListAdapter
        val itemDecorator = DividerItemDecoration(activity!!, DividerItemDecoration.VERTICAL)
        itemDecorator.setDrawable(ContextCompat.getDrawable(activity!!, R.drawable.divider)!!)
        view!!.findViewById<RecyclerView>(R.id.flioListRecyclerView)
            .addItemDecoration(itemDecorator)
    }

    /**
     * Because the dialog is cancelable, dismissing it with back leaves the screen open; only the
     * OK button finishes the activity.
     */
    override fun displayErrorMessageAndClose() {
        AlertDialog.Builder(activity!!)
            .setCancelable(true)
            .setTitle(R.string.common_error)
            .setMessage(R.string.error_notavailable)
            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                dialog.dismiss()
                finishScreen()
            }
            .create()
            .show()
    }

    override fun navigateToFlioOfferDetail(
        bookingInfo: BookingInfo?,
        flioOffer: FlioOffer
    ) {
        val intent = Intent(activity!!, FlioOfferDetailsActivity::class.java)
        intent.putExtra(FlioOfferDetailsActivity.FLIO_OFFER_EXTRA, flioOffer)
        intent.putExtra("INTENT_EXTRA_BOOKING_INFO", bookingInfo)
        intent.putExtra(IS_FROM_LIST, true)
        startActivity(intent)

        // The label joins the booking's iata, or the text null when there is no booking info, with
        // the offer id.
        EJAnalyticsTracker.trackEvent("FLIO", "FLIOOfferSelected", "My Itinerary_${bookingInfo?.iata}_${flioOffer.id}")
    }

    override fun finishScreen() {
        activity?.finish()
    }

    override fun context(): FragmentActivity = activity!!
}
