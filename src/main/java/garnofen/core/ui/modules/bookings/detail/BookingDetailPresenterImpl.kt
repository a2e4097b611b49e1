/*
 * Fills the booking detail screen. It binds the booking to its detail view, nests a payment
 * summary fragment built from the booking's stored JSON, and wires the toolbar navigation button
 * to the router's back action. Everything happens in init, which works only on the view and
 * fragment it is handed.
 */
package garnofen.core.ui.modules.bookings.detail

import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import garnofen.core.R
import garnofen.core.db.Booking
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenter
import garnofen.core.ui.views.util.navButton

internal class BookingDetailPresenterImpl(
    private val router: BookingDetailRouterInterface
) : BookingDetailPresenter {

    override fun init(view: View, fragment: Fragment, booking: Booking) {
        // enable the payment summary fragment loaded on object creation to always show receipt.
        val payload = hashMapOf<PaymentSummaryPresenter.JsonRSType, String>()
        payload[PaymentSummaryPresenter.JsonRSType.AVAIL] = booking.availabilityItemJSON
        payload[PaymentSummaryPresenter.JsonRSType.INFO] = booking.vehicleInfoJSON
        payload[PaymentSummaryPresenter.JsonRSType.EXTRAS] = booking.extrasJSON
        payload[PaymentSummaryPresenter.JsonRSType.INSURANCE] = booking.insuranceJSON
        // The four JSON strings come straight from the stored booking; RECEIPT holds a flag value
        // rather than JSON.
        payload[PaymentSummaryPresenter.JsonRSType.RECEIPT] = "on"


        val paymentSummaryFragment = PaymentSummaryFragment.getInstance(payload)

        val bookingDetailsView = view.findViewById<BookingDetailsView>(R.id.booking_page_receipt)
        bookingDetailsView.bind(booking)

        // Adding through the child fragment manager places the summary inside the given fragment.
        // Each init call adds another instance to the container.
        fragment.childFragmentManager
            .beginTransaction()
            .add(R.id.booking_payment_details_container, paymentSummaryFragment)
            .commit()

        val postButton = view.findViewById<Toolbar>(R.id.booking_page_toolbar)
        postButton.navButton {
            router.bookingDetailBack()
        }
    }

}
