/*
 * Fragment that shows one AvailabilityEntryBundle as a list of flight rows and hands fare choices
 * to the injected presenter. newInstance stores the bundle as a serializable argument, and
 * onViewCreated reads it back into availabilityEntry and builds the adapter. Each row callback
 * passes that bundle with the tapped fareClass, position and fareType to flightFareSelect. The
 * presenter then drives this view through navigateNextStep or changeFlightNextStep, logAnalytics
 * and onErrorResponse. These callbacks read availabilityEntry, so they depend on onViewCreated
 * having run first.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.gms.tagmanager.TagManager
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryBundle
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultHelper
import com.ixrerex.droid.easyjet.ui.home.controlflow.BookingFlow
import com.ixrerex.droid.easyjet.ui.home.controlflow.ChangeFlow
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.databinding.FragmentFlightSearchResultBinding

import javax.inject.Inject

class FlightSearchResultListFragment : BaseFragment(), FlightSearchResultListContract.View {

    /**
     * Set only in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var availabilityEntry: AvailabilityEntryBundle

    @Inject
    lateinit var presenter: FlightSearchResultListContract.Presenter
    @Inject
    lateinit var flightResultHelper: FlightSearchResultHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the argument is missing, so instances must be made through
        // newInstance.
        availabilityEntry = arguments?.getSerializable(AVAILABILITY_ENTRY_EXTRA) as AvailabilityEntryBundle
        val availabilityEntries = availabilityEntry.availabilityEntry
        // A null entry list leaves the adapter null, and the list stays empty.
        FragmentFlightSearchResultBinding.bind(requireView()).searchResult.adapter = availabilityEntries?.let {
            FlightSearchResultAdapter(it,
                availabilityEntry.date,
                availabilityEntry.currentFlight,
                { fareClass, position, fareType ->
            presenter.flightFareSelect(this.availabilityEntry, fareClass, position, fareType)
            }
        )
        }

    }

    override fun navigateNextStep(bookingModel: BookingModel) {
        try {
            // Only the bundle with sequence 0 branches. A return trip opens
            // FlightSearchResultActivity again, and anything else, like every nonzero sequence,
            // starts BookingFlow.
            if(availabilityEntry.sequence == 0) {
                when {
                    flightResultHelper.isReturnTrip(bookingModel) -> {
                        this.startActivity(Intent(requireActivity(),FlightSearchResultActivity::class.java))
                    }
                    else -> ControlFlow.start(requireActivity(), BookingFlow::class.java)
                }
            } else {
                ControlFlow.start(requireActivity(), BookingFlow::class.java)
            }
        } catch (e: IllegalStateException) {
            e.message?.let {
                Logger.logDebugMessage(it)
            }
        }
    }

    override fun changeFlightNextStep(disrupted: Boolean) {
        val bundle = Intent()
        // "changeflow" is always set, and "disruption" is added only for disrupted flights. The
        // extras go to ChangeFlow to build the next-step intent.
        bundle.putExtra("changeflow", true)
        if(disrupted) {
            bundle.putExtra("disruption", true)
        }
        val intent = ChangeFlow.getModifyAvailabilityNextStepIntent(bundle, false)
        // Skipped while detached, because there is no context to start the next step from.
        context?.let {
            ControlFlow.from(activity).toNextStep(it, intent)
        }
    }

    override fun logAnalytics(originIata: String?,destinationIata: String?,numPax: String) {
        context?.let {
            // Pushes the passenger count and the two IATA codes into the Tag Manager data layer
            // under fixed keys.
            TagManager.getInstance(it).dataLayer.apply {
                push("PassengerQuantity", numPax)
                push("Departure", originIata)
                push("Destination", destinationIata)
            }
        }
    }

    override fun onErrorResponse(throwable: Throwable?) {
        val errorResponse = throwable?.let {
          ErrorHandler().process(it, true)
        }
        errorResponse?.let {
            // Error types are compared by enum name. Only SESSION_EXPIRED closes the screen; other
            // errors go through ErrorHandler and nothing more happens here.
            if (ErrorType.SESSION_EXPIRED.name == it.errorType.name)
                finishScreen()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_flight_search_result
    }

    companion object {
        private const val AVAILABILITY_ENTRY_EXTRA = "availabilityEntry"
        /**
         * Factory that stores the bundle under AVAILABILITY_ENTRY_EXTRA, the key that
         * onViewCreated reads back.
         */
        fun newInstance(availabilityBundle: AvailabilityEntryBundle) =
            FlightSearchResultListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(AVAILABILITY_ENTRY_EXTRA, availabilityBundle)
                }
            }
    }
}
