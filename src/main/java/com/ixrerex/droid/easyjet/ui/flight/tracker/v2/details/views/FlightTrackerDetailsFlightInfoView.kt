/*
 * Builds the flight details section: it fills the status and timing subviews, adds at most one
 * status card to a container, and sets up a live radar map when Google Play services are
 * available. Control starts in bind(), which stores the presenter and flight info, binds subviews,
 * chooses a status card, then configures the radar fragment, whose initialization callback creates
 * a radar presenter. That radar presenter then drives showLoading, hideLoading, showFlight and
 * showError. The cancelled card sends refund clicks back through onOpenRefundClicked, which asks
 * the details presenter for a link. bind must run before any of these callbacks, because presenter
 * and cysaTix are lateinit.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.dalrevio.sdk.FR24SupportFragment
import com.dalrevio.sdk.callback.OnAircraftVisibleCallback
import com.dalrevio.sdk.callback.OnSdkInitialized
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.FlightTrackerDetailsInfoViewBinding
import com.ixrerex.droid.easyjet.ui.flight.radar.CysaTixActivity
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerDetailsInfo
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FTStatus
import com.ixrerex.droid.easyjet.ui.flight.radar.CysaTixInteractorImpl
import com.ixrerex.droid.easyjet.ui.flight.radar.CysaTixPresenter
import com.ixrerex.droid.easyjet.ui.flight.radar.CysaTixPresenterImpl
import com.ixrerex.droid.easyjet.ui.flight.radar.CysaTixView
import com.ixrerex.droid.easyjet.util.extension.show
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsPresenter

class FlightTrackerDetailsFlightInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CysaTixView, FTDCancelledMessageCallback {

    /**
     * Inflated during construction and attached to this view, so the child views exist before bind
     * is called.
     */
    private var _binding: FlightTrackerDetailsInfoViewBinding? =
        FlightTrackerDetailsInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    val binding: FlightTrackerDetailsInfoViewBinding
        get() = _binding!!

    private lateinit var presenter: FlightTrackerDetailsPresenter

    /**
     * Kept so that onOpenRefundClicked can open a web view on it; it stays null unless the
     * cancelled status was chosen.
     */
    private var cancelledCard: FTDCancelledCardMessage? = null

    private fun addDelayedCard(bookingHasOpenJawSegment: Boolean) {
        val card = FTDDelayedCardMessage(context)
        card.bindContent(bookingHasOpenJawSegment)
        binding.flightInfoContainer.addView(card)
    }

    /**
     * Views are added only when newFlightInfo is non-null, but the flight info grid is hidden in
     * both cases.
     */
    private fun addRescheduledCards(flightInfo: FightTrackerDetailsInfo) {
        flightInfo.newFlightInfo?.let { newFlightInfo ->
            val buttonView = FTDRescheduledButtonView(context)
            binding.flightInfoContainer.addView(buttonView)
            buttonView.bind(presenter, newFlightInfo)

            val rescheduledMessageView = FTDRescheduledCardMessageView(context)
            val bookingHasOpenJawSegment = presenter.bookingHasOpenJawSegment()
            rescheduledMessageView.bindInfo(newFlightInfo, bookingHasOpenJawSegment)
            binding.flightInfoContainer.addView(rescheduledMessageView)
        }

        binding.flightInfo.isVisible = false
    }

    private fun addCancelledCard(flight: FightTrackerDetailsInfo, bookingHasOpenJawSegment: Boolean) {
        // Registers this view as the card's callback, so a refund tap on the card arrives at
        // onOpenRefundClicked.
        cancelledCard = FTDCancelledCardMessage(context).apply {
            bindDetails(flight, bookingHasOpenJawSegment)
            ftdCancelledMessageCallback = this@FlightTrackerDetailsFlightInfoView
        }

        binding.flightInfoContainer.addView(cancelledCard)
        binding.flightInfo.isVisible = false
    }

    private fun addDelayedToast() {
        // Added to this FrameLayout directly rather than to the card container, so it stacks above
        // the inflated layout.
        addView(FTDDelayedToast(context))
    }

    private fun addStatusCards(flightInfo: FightTrackerDetailsInfo, bookingHasOpenJawSegment: Boolean) {
        // The first matching branch wins. A cancelled flight that is also flagged as an overnight
        // delay gets only the rescheduled cards. A flight matching no branch gets no card.
        when {
            flightInfo.isDelayedMoreThanConfigTime -> addDelayedCard(presenter.bookingHasOpenJawSegment())

            flightInfo.isOvernightDelay -> addRescheduledCards(flightInfo)

            flightInfo.flightStatus == FTStatus.CANCELLED -> {
                addCancelledCard(flightInfo, bookingHasOpenJawSegment)
            }
        }
    }

    /**
     * Assigned only when Google Play services are available; any later use without that assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cysaTix: FR24SupportFragment
    private lateinit var radarPresenter: CysaTixPresenter

    fun bind(
        presenter: FlightTrackerDetailsPresenter,
        info: FightTrackerDetailsInfo,
        showSearchDifferentFlight: Boolean,
        onSearchForDifferentFlight: () -> Unit,
        analyticsEvent: (event: String) -> Unit
    ) {
        this.presenter = presenter
        // Set on the presenter first, so the card code that calls back into the presenter sees
        // this flight.
        presenter.flightInfo = info

        binding.flightStatusCard.bindDetails(info)
        binding.flightInfo.bindFlightInfo(info)

        if (showSearchDifferentFlight) {
            binding.searchDifferentFlightContainer.show()
            binding.searchDifferentFlightContainer.setOnClickListener {
                analyticsEvent("Another Flight")
                onSearchForDifferentFlight.invoke()
            }
        }

        // When the actual time is known, the estimated field is relabelled as actual, and the same
        // field keeps the time already bound.
        if (info.actualDepartAvailable) {
            binding.flightInfo.binding.departEstimated.title(context.getString(R.string.flightstatus_actual))
        }

        if (info.actualArriveAvailable) {
            binding.flightInfo.binding.arriveEstimated.title(context.getString(R.string.flightstatus_actual))
        }

        // Runs after the subviews are bound, because the rescheduled and cancelled cards hide the
        // flight info grid that was just filled.
        addStatusCards(info, presenter.bookingHasOpenJawSegment())

        // The radar map is only set up when Google Play services are available
        val hasGooglePlayServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

        // Without Play services the map container is emptied, so no blank map area is shown.
        if (!hasGooglePlayServices) {
            binding.cysaTixInclude.root.removeAllViews()
        }

        if (hasGooglePlayServices) {
            // Requires the context to be a FragmentActivity that holds a fragment of this type
            // under flight_radar_fragment; otherwise the casts throw.
            cysaTix = (context as FragmentActivity).supportFragmentManager.findFragmentById(R.id.flight_radar_fragment) as FR24SupportFragment
            cysaTix.setApiKey("")
            cysaTix.setRouteMode()
            cysaTix.setFlightInfoBoxEnabled(false)
            // The radar presenter is built only after the SDK reports initialization. On an error
            // nothing changes.
            cysaTix.setOnSdkInitialized(object : OnSdkInitialized {
                override fun onInitialized() {
                    setupCysaTix(info)
                }

                override fun onError() {
                }
            })

            // A transparent button over the mini map opens the full radar screen for this aircraft
            // registration.
            binding.cysaTixInclude.invisibleButton.setOnClickListener {
                analyticsEvent.invoke("Mini Map")
                CysaTixActivity.launch(context, info.aircraftRegistrationId)
            }
        }

        // Independent of the status cards, so a DELAYED flight can get both a delayed card and
        // this toast.
        if (info.flightStatus == FTStatus.DELAYED) {
            addDelayedToast()
        }
    }

    private fun setupCysaTix(flightInfo: FightTrackerDetailsInfo) {
        // Wraps the fragment in an interactor and passes this view as the radar view; onViewReady
        // starts the presenter's loading sequence.
        val cysaTixSource = CysaTixInteractorImpl(cysaTix)
        radarPresenter = CysaTixPresenterImpl(
            cysaTixSource,
            this,
            flightInfo.aircraftRegistrationId
        ).apply {
            onViewReady()
        }
    }

    override fun onOpenRefundClicked(flightInfo: FightTrackerDetailsInfo) {
        // The safe call means a refund tap does nothing unless a cancelled card was created in
        // addStatusCards.
        val depDateTime = presenter.getDisruptionLink(flightInfo)
        cancelledCard?.openWebView(depDateTime, R.string.flighttracker_details_cancelled_transferRefund_webTitle)
    }

    override fun showLoading() {
        binding.cysaTixInclude.progressBar.isVisible = true
    }

    override fun hideLoading() {
        binding.cysaTixInclude.progressBar.isVisible = false
    }

    override fun showFlight(cysaTixId: String) {
        // The map section becomes visible only after the aircraft is on screen. Success and error
        // are both reported back to radarPresenter.
        cysaTix.showFlight(cysaTixId, object : OnAircraftVisibleCallback {
            override fun onAircraftVisible() {
                binding.cysaTixInclude.root.visibility = View.VISIBLE
                radarPresenter.onShowFlightSuccess()
            }

            override fun onError(msg: String) {
                radarPresenter.onShowFlightError()
            }
        })
    }

    /**
     * Hides the whole map section rather than showing an error message.
     */
    override fun showError() {
        binding.cysaTixInclude.root.isVisible = false
    }
}
