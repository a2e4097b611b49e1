/*
 * Launches the GarnofenSDK car-hire screens from several entry points, and fetches vehicle offers
 * and reservation details from the same SDK. Each launch builds its SDK builder through
 * initBuilder, which sets the environment, client ID, currency, theme, an optional pinned vehicle
 * and booking pickup data. startInPath and startStandalone then clear SDK storage, check
 * connectivity and start the SDK for a result with REQUEST_CODE_CAR_TRAWLER. The returned Intent
 * is turned into a CarHireSession by getSelectedInPathCarDetails. Most methods do nothing when
 * activity is null, but startFromHomepage throws and getReservation reports null.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.Toast
import garnofen.core.data.external.Payment
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.external.TripDetails
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.views.partner.Vehicle
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.common.utils.NetworkUtils
import com.ixrerex.droid.easyjet.BuildConfig
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache
import com.ixrerex.droid.easyjet.data.model.cms.CarHireUpsellConfig
import com.ixrerex.droid.easyjet.data.model.cms.PartnerAncillariesResponse
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.ui.booking.carhire.helper.CTBookingDetails
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireSession
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarHireSummary
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CarModel
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.mapToCarModel
import com.ixrerex.droid.easyjet.ui.user.signinregister.SignInOrRegisterActivity
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.areAllNotNull
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory

/**
 * Both SDK launch calls pass this request code, so the activity's result handling has to match it
 * to receive the SDK result.
 */
const val REQUEST_CODE_CAR_TRAWLER = 1919
const val ACTION_CAR_TRAWLER_LOGIN = "action_login_car_trawler"

class GarnoFenManager(val activity: Activity?, val userService: EJUserService) {

    companion object {
        private const val CAR_TRAWLER_ITINERARY_CLIENT_ID = "512485"
        private const val CAR_TRAWLER_INPATH_CLIENT_ID = "512468"
        private const val CAR_TRAWLER_HOMEPAGE_CTA_CLIENT_ID = "512451"
        private const val CAR_TRAWLER_HOMEPAGE_CAROUSEL_CLIENT_ID = "512434"

        /**
         * Returns a session only when all four extras are present. If any one is missing, for
         * example no PAYMENT extra, the result is null, which keeps the following !! operators
         * from throwing.
         */
        fun getSelectedInPathCarDetails(data: Intent): CarHireSession? {
            val reservationId = data.getStringExtra("PAYLOAD")
            val selectedVehicle = data.getParcelableExtra<VehicleDetails>("VEHICLE_DETAILS")
            val tripDetails = data.getParcelableExtra<TripDetails>("TRIP_DETAILS")
            // A missing extra gives null here. An extra of some other type throws
            // ClassCastException out of this method.
            val payment = data.getSerializableExtra("PAYMENT") as Payment?

            return if (areAllNotNull(reservationId, selectedVehicle, payment, tripDetails))
                CarHireSession.mapFrom(
                        reservationId!!,
                        selectedVehicle!!,
                        payment!!,
                        tripDetails!!
                )
            else null
        }
    }

    /**
     * Chooses the carousel client ID when fromCarousel is true and the CTA client ID otherwise,
     * then always launches standalone, which needs a signed-in user.
     */
    fun startFromHomepage(fromCarousel: Boolean, locale: String) {
        val clientId: String = if (fromCarousel) CAR_TRAWLER_HOMEPAGE_CAROUSEL_CLIENT_ID
        else CAR_TRAWLER_HOMEPAGE_CTA_CLIENT_ID

        // The !! throws NullPointerException when the manager was built without an activity.
        var bookingCache = BookingCache(activity!!).nextBookingCachedWithAllParameters

        val partnerAncillaries = Cms.getInstance().get(PartnerAncillariesResponse::class.java).getLinkByLocale(locale)

        // The search is pre-filled only when a cached booking exists, car hire is available for
        // it, and the trip is one-way or a return whose first sector has not been flown. For
        // example, a return trip whose outbound has already flown gets an empty search.
        if (bookingCache != null && partnerAncillaries.isCarAncillaryAvailable(bookingCache) &&
                (BookingHelper.isReservationOneWay(bookingCache) ||
                        (BookingHelper.isReturn(bookingCache) && !BookingHelper.isFirstSectorFlown(bookingCache)))) {
            val booking = CTBookingDetails.mapFrom(bookingCache)
            startStandalone(clientId, booking, null)
        } else {
            startStandalone(clientId, null, null)
        }
    }

    /**
     * Uses the itinerary client ID in standalone mode, so login is checked first.
     */
    fun startFromPostBookingFlow(booking: CTBookingDetails, vehicleRefId: String?) {
        startStandalone(CAR_TRAWLER_ITINERARY_CLIENT_ID, booking, vehicleRefId)
    }

    /**
     * Uses the in-path client ID and mode, which has no login check.
     */
    fun startFromBookingFlow(booking: CTBookingDetails, vehicleRefId: String?) {
        startInPath(CAR_TRAWLER_INPATH_CLIENT_ID, booking, vehicleRefId)
    }

    private fun startInPath(clientId: String, booking: CTBookingDetails?, vehicleRefId: String?) {
        activity?.run {
            try {
                // Storage is cleared before every attempt, even when the device then turns out to
                // be offline and nothing is launched.
                GarnofenSDK.clearStorage(this)
                val builder = initBuilder(clientId, false, booking, vehicleRefId)
                // When offline, only a toast is shown. The caller gets no result and no error
                // dialog.
                if (NetworkUtils.isOnline())
                    builder.startRentalInPath(activity, REQUEST_CODE_CAR_TRAWLER)
                else
                    Toast.makeText(activity, activity.getString(R.string.error_networkunavailable), Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                Logger.logException(e)
                showGarnoFenError()
            }

        }
    }

    private fun startStandalone(clientId: String, booking: CTBookingDetails?, vehicleRefId: String?) {
        activity?.run {
            // A signed-out user is sent to sign-in, and the SDK is not started in this call.
            if (!userService.isLoggedIn)
                SignInOrRegisterActivity.startForGarnoFen(activity)
            else {
                try {
                    GarnofenSDK.clearStorage(this)
                    val builder = initBuilder(clientId, true, booking, vehicleRefId)
                    if (NetworkUtils.isOnline())
                        builder.startRentalStandalone(activity, REQUEST_CODE_CAR_TRAWLER)
                    else
                        Toast.makeText(activity, activity.getString(R.string.error_networkunavailable), Toast.LENGTH_LONG).show()
                } catch (e: Exception) {
                    Logger.logException(e)
                    showGarnoFenError()
                }

            }
        }
    }

    /**
     * Uses the itinerary client ID but in-path mode and no pinned vehicle. Results arrive only
     * through the listener callbacks. Unlike the launch methods, there is no connectivity check,
     * and a thrown exception is reported through onError.
     */
    fun getVehicles(booking: CTBookingDetails,
                    onSuccess: (List<CarModel>) -> Unit,
                    onError: () -> Unit,
                    onNoResults: () -> Unit) {

        activity?.run {
            CAR_TRAWLER_ITINERARY_CLIENT_ID.let { clientId ->
                try {
                    val builder = initBuilder(clientId, false, booking, null)

                    val config = Cms.getInstance().get(CarHireUpsellConfig::class.java)

                    // The shelf limit comes from the CMS upsell config.
                    builder.getVehicles(activity,
                            config.maxLimitShelf,
                            3,
                            object : GarnofenSDK.VehiclesListener {

                                // The plain vehicle list is ignored. Only the detailed list
                                // reaches onSuccess.
                                override fun onReceiveVehicles(list: List<Vehicle>) {}

                                override fun onReceiveVehiclesDetails(details: List<VehicleDetails>) {
                                    // Each detail is mapped with the booking's rent duration, so
                                    // every CarModel in one result shares that duration.
                                    onSuccess(details.map { detail ->
                                        detail.mapToCarModel(booking.rentDuration)
                                    })
                                }

                                // The error type and connection error are dropped, and the caller
                                // only learns that the request failed.
                                override fun onError(type: Int, connectionError: GarnofenSDK.ConnectionError) {
                                    onError()
                                }

                                override fun onNoResults(type: Int) {
                                    onNoResults()
                                }
                            })
                } catch (e: Exception) {
                    Logger.logException(e)
                    onError()
                }
            }
        }
    }

    /**
     * A null activity, resId or resUid completes with null at once, on the calling thread.
     * Otherwise the builder is made here, not through initBuilder, so no currency, theme or
     * booking data is set. Errors and empty results also complete with null.
     */
    fun getReservation(resId: String?,
                       resUid: String?,
                       onComplete: (CarHireSummary?) -> Unit) {
        if (activity != null && resId != null && resUid != null) {
            GarnofenSDK.Builder()
                    .setRentalInPathClientId(CAR_TRAWLER_INPATH_CLIENT_ID).apply {
                        // The production flavor selects PRODUCTION and every other flavor selects
                        // STAGING. The local server, when present, is set afterwards and so is the
                        // last environment given.
                        when (BuildConfig.FLAVOR) {
                            "production" -> setEnvironment("PRODUCTION")
                            else -> setEnvironment("STAGING")
                        }
                        // A server that the app's environment setting names serves the SDK too.
                        EndpointFactory.getLocalServer(activity)?.let { setEnvironment(it) }
                    }
                    .requestReservationDetails(activity, resId, resUid, null,
                            object : GarnofenSDK.RequestReservationDetailsListener {
                                override fun onError(connectionError: GarnofenSDK.ConnectionError) {
                                    onComplete(null)
                                }

                                override fun onNoResults() {
                                    onComplete(null)
                                }

                                override fun onReceiveReservationDetails(reservationDetails: ReservationDetails) {
                                    onComplete(CarHireSummary.mapFrom(reservationDetails))
                                }

                            })
        } else
            onComplete(null)
    }

    /**
     * The dialog only informs the user. Its OK button has no listener and simply dismisses it.
     */
    private fun showGarnoFenError() {
        activity?.run {
            AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.common_error))
                    .setMessage(activity.getString(R.string.error_notavailable))
                    .setPositiveButton(R.string.common_ok, null)
                    .create()
                    .show()
        }
    }

    /**
     * Shared setup for the launches and getVehicles. The caller still has to start the rental or
     * request vehicles on the returned builder.
     */
    private fun initBuilder(clientId: String,
                            isStandAlone: Boolean,
                            booking: CTBookingDetails?,
                            vehicleRefId: String?): GarnofenSDK.Builder {
        val builder = GarnofenSDK.Builder()

        // Same environment choice as in getReservation, so both paths talk to the same server.
        when (BuildConfig.FLAVOR) {
            "production" -> builder.setEnvironment("PRODUCTION")
            else -> builder.setEnvironment("STAGING")
        }
        // A server that the app's environment setting names serves the SDK too.
        activity?.let { EndpointFactory.getLocalServer(it) }?.let { builder.setEnvironment(it) }

        // Only one client ID setter is called per builder, chosen by the launch mode.
        if (isStandAlone)
            builder.setRentalStandAloneClientId(clientId)
        else
            builder.setRentalInPathClientId(clientId)

        // Gets a null currency when there is no booking, as in a homepage launch without a cached
        // booking.
        builder.setCurrency(CurrencyUtil.formatCurrencyForGarnoFenAndWorldwide(booking?.currency))

        builder.setFlightNumberRequired(false)

        builder.setTheme(R.style.GarnoFenStyle)

        // A null or empty reference pins nothing, so "" behaves like no vehicle.
        if (!vehicleRefId.isNullOrEmpty()) {
            builder.setPinnedVehicle(vehicleRefId)
        }

        // Without a booking the SDK receives no pickup location or times.
        booking?.run {
            builder
                    .setPickupLocation(pickupLocationIata)
                    .setPickupTime(pickupTime)
                    .setDropOffTime(dropOffTime)
        }
        return builder
    }
}
