/*
 * Fetches one reservation's details as soon as the object is constructed and passes the result to
 * a CTRequestReservationListener. The init block builds a ReservationAPI from the device language,
 * the context and the given identifiers, then subscribes. The subscriber keeps the most recent
 * emitted details and only reports them on completion, so the listener hears once per outcome: the
 * details, no results, or an error.
 */
package garnofen.core.engine

import android.content.Context
import android.util.Log
import garnofen.api.ota.rental.vehicleAvailablity.api.ReservationAPI
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.scope.Engine
import garnofen.core.ui.modules.bookings.bookingConfirmation.mapper.ReservationMapper
import garnofen.external.GarnofenSDK
import garnofen.external.listener.CTRequestReservationListener
import garnofen.external.type.CTSdkEnvironment
import rx.Subscriber
import rx.exceptions.Exceptions
import java.util.Locale

class ReservationDetailsInteractor(
    context: Context,
    clientId: String,
    reservationId: String, reservationUserId: String,
    engine: Engine, ctSdkEnvironment: CTSdkEnvironment, reservationMapper: ReservationMapper,
    requestReservationListener: CTRequestReservationListener
) {
    private val mLanguage: String

    init {
        mLanguage = Locale.getDefault().language
        val rs = ReservationAPI(
            context, mLanguage, clientId, reservationId, reservationUserId, ctSdkEnvironment,
            engine, reservationMapper
        )
        rs.execute(object : Subscriber<ReservationDetails>() {
            // This stays null until onNext runs, so a stream that completes without emitting is
            // reported as no results.
            var reservationDetails: ReservationDetails? = null
            override fun onNext(reservationDetails: ReservationDetails) {
                try {
                    // A later emission replaces an earlier one, so only the last details reach the
                    // listener.
                    this.reservationDetails = reservationDetails
                } catch (e: Exception) {
                    Log.e("reservationAPI", e.toString())
                    throw Exceptions.propagate(e)
                }
            }

            override fun onCompleted() {
                if (reservationDetails != null) {
                    requestReservationListener.onReceiveReservationDetails(
                        reservationDetails!!
                    )
                } else {
                    requestReservationListener.onNoResults()
                }
            }

            override fun onError(throwable: Throwable) {
                // BookingAPIFailureException is treated like an empty result. Any other throwable
                // has its stack trace printed and is wrapped in a ConnectionError, with a fixed
                // text when it has no message.
                if (throwable is ReservationAPI.BookingAPIFailureException) {
                    requestReservationListener.onNoResults()
                } else {
                    throwable.printStackTrace()
                    requestReservationListener.onError(
                        GarnofenSDK.ConnectionError(throwable.message ?: "An error occurred")
                    )
                }
            }
        })
    }
}
