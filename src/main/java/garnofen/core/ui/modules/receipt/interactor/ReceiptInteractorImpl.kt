/*
 * Serves receipt data by reading back what ReceiptModule.getInstance put into the fragment
 * arguments and combining it with shared data objects. getReservation rebuilds the response from
 * JSON, reads the payment total, and hands both to ReservationMapper with insurance, rental core
 * and the selected car's vehicle details. The arguments must have been set by getInstance before
 * any getter runs.
 */
package garnofen.core.ui.modules.receipt.interactor

import android.support.v4.app.Fragment

import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.core.R
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.db.Bookings
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.utils.Languages

import com.google.gson.Gson

import java.util.concurrent.Callable

import kr.e_2

class ReceiptInteractorImpl(private val fragment: Fragment,
                            private val bookings: Bookings,
                            private val transport: Transport,
                            private val insurance: Insurance,
                            private val ctPassenger: CTPassenger,
                            private val rentalCore: RentalCore,
                            private val languages: Languages) : ReceiptInteractor {

    override fun getReservation(): ReservationDetails {
        val reservationJson = fragment.arguments?.getString(BOOKING_RESPONSE_KEY)
        // If the arguments or the key are absent, the JSON string is null and Gson returns null,
        // which the non-null mapper parameter does not accept.
        val response = Gson().fromJson(reservationJson, OTA_VehResRS::class.java)
        val paymentTotal = fragment.arguments?.getParcelable<PaymentTotal>(PAYMENT_TOTAL_KEY)
        // paymentTotal may be null, but transport.carShort and its vehicleDetails must be set, or
        // the `!!` throws NullPointerException.
        return ReservationMapper.mapResponseToReservationDetails(response, insurance, paymentTotal,
                rentalCore, transport.carShort?.vehicleDetails!!)
    }

    override fun getBookingId(): String {
        // Throws NullPointerException when the fragment has no arguments or no booking id under
        // this key.
        return fragment.arguments?.getString(BOOKING_ID_KEY)!!
    }

    override fun getCTPassengerEmail(): String {
        return ctPassenger.email
    }

    override fun saveBooking(bookingId: String): e_2<String> {
        // The database write sits inside a Callable, so it happens only when that Callable is
        // invoked, not when saveBooking returns.
        return e_2.a(Callable {
            bookings.addBooking(rentalCore, transport.carShort, insurance, ctPassenger, bookingId)
        })
    }

    override fun getEmailReceiptDescription(): String {
        // Looks up the receipt email text by resource id through languages.
        return languages.get(R.string.receipt_email_text)
    }
}
