/*
 * Shows a booking confirmation screen. getInstance packs the booking data into the arguments, and
 * onAttach runs the dependency injection. The view model must not be read before that, because its
 * factory is injected. onViewCreated looks up a size label resource, starts the view model and
 * fills the injected view, then adds a basket summary and a cash banner as child fragments. Back
 * presses go to the view model, and so does the done button.
 */
package garnofen.core.ui.modules.bookingConfirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.scope.transport.availability_item.SpecialOfferHelper
import garnofen.core.db.Booking
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.bookingConfirmation.di.BookingConfirmationModule
import garnofen.core.ui.modules.bookingConfirmation.di.DaggerBookingConfirmationComponent
import garnofen.core.ui.modules.bookingConfirmation.router.BookingConfirmationRouter
import garnofen.core.ui.modules.bookingConfirmation.view.BookingConfirmationView
import garnofen.core.ui.modules.bookingConfirmation.viewmodel.BookingConfirmationViewModel
import garnofen.core.ui.modules.cash.CashBannerData
import garnofen.core.ui.modules.cash.CtCashBigBannerFragment
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.closeWithPayloadStandaloneFlow
import garnofen.core.utils.onBackPressedHandler
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named

/**
 * Bundle keys written by getInstance; onViewCreated reads the booking id back under the same key.
 */
private const val BOOKING_RESPONSE_KEY = "response"
private const val BOOKING_ID_KEY = "bookingID"
private const val PAYMENT_TOTAL_KEY = "paymentTotal"

class BookingConfirmationFragment : Fragment(), BookingConfirmationRouter {

    /**
     * The banner is marked as the custom cash case only when this flag is true and the rental item
     * carries a cash offer.
     */
    @Inject
    @Named("SdkCustomCash")
    @JvmField
    var isCustomCashTreatment = false

    @Inject
    lateinit var languages: Languages
    @Inject
    @get:JvmName("getView_2")
    lateinit var view: BookingConfirmationView
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy: the first read builds the view model with viewModelFactory, which is null until
     * onAttach has run.
     */
    private val viewModel by viewModels<BookingConfirmationViewModel> { viewModelFactory }

    companion object {
        fun getInstance(bookingId: String, response: OTA_VehResRS, paymentTotal: PaymentTotal) = BookingConfirmationFragment().apply {
            arguments = Bundle().apply {
                // The response goes in as a Gson JSON string, while paymentTotal goes in as a
                // Parcelable.
                putString(BOOKING_RESPONSE_KEY, Gson().toJson(response))
                putString(BOOKING_ID_KEY, bookingId)
                putParcelable(PAYMENT_TOTAL_KEY, paymentTotal)
            }
        }
    }

    /** The booking's payment summary, shown on the screen (as initView shows it). */
    override fun openBookingConfirmationDetails(bookingId: String) = initPaymentFragment()

    /** Ends the flow with the reservation: the activity's result, or the host's fragment result. */
    override fun closeBookingConfirmation(reservationDetails: ReservationDetails) = closeWithPayloadStandaloneFlow(reservationDetails)

    private fun initCtCashBanner() {
        // The safe calls give null when there is no rental item, no special offers, or no cash
        // offer from the helper.
        val cashOffer = viewModel
            .sessionData()
            .transport()
            .rentalItem()
            ?.specialOffers()
            ?.let { SpecialOfferHelper.garnofenCash(it) }
        // Example: with the flag true and an offer of 5.0, this is true and the banner gets 5.0.
        // With no offer it is false, and the banner gets 0.0 and a null currency.
        val isCtCash = isCustomCashTreatment && cashOffer != null
        val cashBannerData = CashBannerData(
            isCtCash,
            languages.get(R.string.cash_widget_confirmation_title),
            languages.get(R.string.cash_widget_confirmation_subtitle),
            cashOffer?.discountAmount ?: 0.0,
            cashOffer?.currencyCode
        )
        val ctCashFragment = CtCashBigBannerFragment.newInstance(cashBannerData)
        // add, not replace, so each call puts one more banner into the container.
        childFragmentManager
            .beginTransaction()
            .add(R.id.CtCashBannerContainer, ctCashFragment)
            .commit()
    }

    private fun initPaymentFragment() {
        // The summary is built from the receipt's booking id and the session data.
        // openBookingConfirmationDetails also calls this, and each call adds another summary to
        // the same container.
        val paymentSummaryFragment = BasketSummaryFragment.newInstance(
            BasketSummaryFragment.Companion.DisplayType.BOOKING_CONFIRMATION,
            Booking(viewModel.receiptInfo().bookingId, viewModel.sessionData())
        )
        childFragmentManager
            .beginTransaction()
            .add(R.id.payment_details_container, paymentSummaryFragment)
            .commit()
    }

    private fun initView() {
        // Inside this block, receiptInfo, sessionData and the no-argument closeBookingConfirmation
        // in the click lambda all resolve to the view model, not to the router method.
        with(viewModel) {
            view.setScreenWindow()
            view.showBookingId(receiptInfo())
            view.showReceiptMessage(sessionData())
            view.showCarDetailsSession(sessionData(), receiptInfo())
            view.onDoneClick {
                closeBookingConfirmation()
            }
            initPaymentFragment()
            initCtCashBanner()
        }
    }

    /**
     * Injection runs here, before anything reads viewModel, because the viewModels delegate needs
     * viewModelFactory. The host must be a GarnofenActivity, or the cast throws
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        DaggerBookingConfirmationComponent.builder()
            .appComponent((context as GarnofenActivity).appComponent)
            .bookingConfirmationModule(BookingConfirmationModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the injected view instead of inflating a layout, so inflater and container go
     * unused. The screen view is tracked each time the view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewModel.run {
        trackScreenView()
        // The label is needed because run's receiver is the view model here; it makes view mean
        // the fragment's injected property.
        return@run this@BookingConfirmationFragment.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // String resource id for the vehicle size label of the booked category
        val indexId = requireContext().resources.getIdentifier(
                "Size.${viewModel.categoryClassType()}",
                "string",
                requireContext().packageName
        )

        // getIdentifier returns 0 when no string resource matches, so init can receive 0.
        viewModel.init(indexId)
        initView()
        with(requireActivity()) {
            onBackPressedHandler(this@BookingConfirmationFragment) {
                viewModel.onBackPressed()
            }
        }
        // orEmpty keeps the tracking call running even when the arguments or the key are missing.
        val bookingID = arguments?.getString(BOOKING_ID_KEY).orEmpty()
        viewModel.trackEcommerceEvent(bookingID)
    }
}
