/*
 * Shows the manage-booking screen for one booking. The fragment is built by `newInstance`, which
 * stores the `BookingLocators` in its arguments. `onAttach` injects the dependencies.
 * `onViewCreated` then reads the locators, asks the view model to load the booking, and re-renders
 * everything on each emission: the receipt view, the child basket summary and cash banner
 * fragments, and the customer portal button. The view binding exists only between `onCreateView`
 * and `onDestroyView`.
 */
package garnofen.core.ui.modules.bookings.manageBooking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import garnofen.core.R
import garnofen.core.data.internal.BookingLocators
import garnofen.core.databinding.CtManageBookingPageBinding
import garnofen.core.db.Booking
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment.Companion.DisplayType
import garnofen.core.ui.modules.bookings.manageBooking.di.DaggerManageBookingComponent
import garnofen.core.ui.modules.bookings.manageBooking.viewmodel.ManageBookingViewModel
import garnofen.core.ui.modules.cash.CashBannerData
import garnofen.core.ui.modules.cash.CtCashBigBannerFragment
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.openWebView
import garnofen.core.utils.onBackPressedHandler

import javax.inject.Inject

class ManageBookingFragment : Fragment() {

    /**
     * Nullable backing field so the views can be released in `onDestroyView`.
     */
    private var _binding: CtManageBookingPageBinding? = null

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory
    /**
     * Created lazily with the injected factory, so it must first be read after `onAttach` has run
     * the injection. Here that first read happens in `onViewCreated`.
     */
    private val viewModel: ManageBookingViewModel by viewModels { viewModelFactoryModule }

    /**
     * Throws if used outside the view lifecycle, for example after `onDestroyView`.
     */
    private val binding: CtManageBookingPageBinding get() = _binding!!

    companion object {
        fun newInstance(bookingLocators: BookingLocators): ManageBookingFragment {
            return ManageBookingFragment().apply {
                arguments = Bundle().apply {
                    // This key has to match the one read back in `onViewCreated`.
                    putParcelable("BookingLocators", bookingLocators)
                }
            }
        }
    }

    private fun initBasketFragment(booking: Booking) {
        // Using `replace` on the container means a repeated booking emission swaps the child
        // fragment instead of stacking another one.
        BasketSummaryFragment.newInstance(DisplayType.MANAGE_BOOKING, booking).also { fragment ->
            childFragmentManager.beginTransaction()
                .replace(R.id.booking_payment_details_container, fragment)
                .commit()
        }
    }

    private fun initCtCashBanner(booking: Booking) {
        // When `costingsInfo` is null, no banner transaction is made, and any banner already shown
        // stays.
        booking.costingsInfo?.run {
            // A missing cash discount is passed to the banner as 0.0.
            val data = CashBannerData(
                isFeatureEnabled = isGarnofenCashSpecialOffer,
                title = languages.get(R.string.cash_widget_confirmation_title),
                description = languages.get(R.string.cash_widget_confirmation_subtitle),
                value = garnofenCashDiscount ?: 0.0,
                currency = chargeCurrency
            )

            CtCashBigBannerFragment.newInstance(data).also { fragment ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.CtCashBannerContainer, fragment)
                    .commit()
            }
        }
    }

    private fun initView(booking: Booking) {
        with(binding) {
            bookingReceipt.bind(booking)

            // The toolbar's navigation button closes the screen with the same call that the
            // back-press handler uses.
            bookingPageToolbar.navButton {
                closeFragment(false)
            }
        }
    }

    private fun setUpManageBooking(booking: Booking, view: View) {
        // The portal button is shown only when the booking has a non-blank URL. Nothing here hides
        // it again.
        if (!booking.portalUrl.isNullOrBlank()) {
            binding.manageBooking.isVisible = true
            binding.manageBooking.setOnClickListener {
                openWebView(
                    booking.portalUrl,
                    getString(R.string.Customer_Portal_Booking_CTA)
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen before the view model or `languages` is first used, and
        // `onAttach` precedes `onViewCreated`.
        DaggerManageBookingComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Attach is false because the fragment manager adds the returned root to the container
        // itself.
        _binding = CtManageBookingPageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed views be collected. After this, the `binding`
        // getter throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The `!!` crashes if the fragment was created without the arguments that `newInstance`
        // sets.
        val bookingLocators = arguments?.getParcelable<BookingLocators>("BookingLocators")!!
        viewModel.retrieveBookingFromDatabase(bookingLocators)

        // Observing with `viewLifecycleOwner` stops the updates when the view is destroyed. A new
        // view registers a fresh observer, which runs all four steps again.
        viewModel.booking.observe(viewLifecycleOwner) { booking ->
            // populate the booking receipt and toolbar
            initView(booking)
            // initialise basket summary fragment
            initBasketFragment(booking)
            // show the GarnoFen cash banner
            initCtCashBanner(booking)
            // set up visibility of the customer portal
            setUpManageBooking(booking, view)
        }
        // Back presses are handled by this fragment, which closes itself the same way the toolbar
        // button does.
        requireActivity().onBackPressedHandler(this) {
            closeFragment(false)
        }
    }
}
