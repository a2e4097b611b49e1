/*
 * Shows the detail screen for one stored booking. getInstance packs the whole Booking into the
 * arguments, and onAttach injects languages and router through the Dagger component. onViewCreated
 * then reads the booking back, binds it to the root view and adds two child fragments: a payment
 * summary and a cash banner. The toolbar and the system back press both leave through
 * router.bookingDetailBack(). A Booking must be present in the arguments, because it is cast
 * without a fallback.
 */
package garnofen.core.ui.modules.bookings.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.detail.di.BookingDetailModule
import garnofen.core.ui.modules.bookings.detail.di.DaggerBookingDetailComponent
import garnofen.core.ui.modules.cash.CashBannerData
import garnofen.core.ui.modules.cash.CtCashBigBannerFragment
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenter
import garnofen.core.utils.Languages
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

class BookingDetailFragment : Fragment() {

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var router: BookingDetailRouterInterface

    /**
     * Injection runs in onAttach, so languages and router are set before onViewCreated uses them.
     * The host must be a GarnofenActivity, or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerBookingDetailComponent.builder()
            .appComponent((context as GarnofenActivity).appComponent)
            .bookingDetailModule(BookingDetailModule())
            .build()
            .inject(this)
    }

    /**
     * Builds the cash banner from the booking. A null garnofenCashDiscount becomes 0.0, so the
     * banner always gets an amount. The texts come from the injected languages, so this must run
     * after onAttach.
     */
    private fun initCtCashBanner(booking: Booking) {
        val isSpecialOffer = booking.isGarnofenCashSpecialOffer
        val ctCashAmount: Double = booking.garnofenCashDiscount ?: 0.0
        val ctCashCurrency = booking.currencyCode

        val title = languages.get(R.string.cash_widget_confirmation_title)
        val subtitle = languages.get(R.string.cash_widget_confirmation_subtitle)
        val cashBanner = CashBannerData(isSpecialOffer, title, subtitle, ctCashAmount, ctCashCurrency)
        val fragment = CtCashBigBannerFragment.newInstance(cashBanner)
        childFragmentManager.beginTransaction()
            .add(R.id.CtCashBannerContainer, fragment)
            .commit()
    }

    private fun initPaymentSummary(view: BookingDetailView, booking: Booking) {
        view.bind(booking)
        view.onToolbarClick { router.bookingDetailBack() }

        // Collects the booking's stored JSON pieces keyed by JsonRSType for the payment summary.
        // The values may be null, since the map holds String?. RECEIPT gets the literal "on"
        // rather than data taken from the booking.
        val jsons = hashMapOf<PaymentSummaryPresenter.JsonRSType, String?>()
        jsons[PaymentSummaryPresenter.JsonRSType.AVAIL] = booking.availabilityItemJSON
        jsons[PaymentSummaryPresenter.JsonRSType.INFO] = booking.vehicleInfoJSON
        jsons[PaymentSummaryPresenter.JsonRSType.EXTRAS] = booking.extrasJSON
        jsons[PaymentSummaryPresenter.JsonRSType.INSURANCE] = booking.insuranceJSON
        jsons[PaymentSummaryPresenter.JsonRSType.RECEIPT] = "on"
        val fragment = PaymentSummaryFragment.getInstance(jsons)
        childFragmentManager.beginTransaction()
            .add(R.id.booking_payment_details_container, fragment)
            .commit()
    }

    /**
     * The root view is built in code rather than inflated from XML. So the view passed to
     * onViewCreated is this same instance, and the cast to BookingDetailView there holds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BookingDetailView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the entry are missing, the cast fails and throws. A fragment made
        // without getInstance therefore crashes here.
        val booking = arguments?.getSerializable(bookingIdKey) as Booking

        initPaymentSummary(view as BookingDetailView, booking)
        initCtCashBanner(booking)

        // Registers a back action, scoped to this fragment, that calls the same router method as
        // the toolbar click.
        onBackPressedHandler(requireActivity(), this) {
            router.bookingDetailBack()
        }
    }

    companion object {
        /**
         * Holds the whole Booking object, not an id.
         */
        private const val bookingIdKey = "bookingID"

        /**
         * bundleOf stores the Booking as a Serializable, which is what onViewCreated reads back
         * with getSerializable.
         */
        fun getInstance(booking: Booking) = BookingDetailFragment().apply {
            arguments = bundleOf(bookingIdKey to booking)
        }
    }
}
