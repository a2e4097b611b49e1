/*
 * Shows a basket summary in one of four display modes, chosen by the arguments built in
 * newInstance. Dagger injects the view model factory in onAttach, before the lazily created view
 * model is first used. onViewCreated reads the mode and optional booking, runs the mode-specific
 * view setup and observers, then subscribes to the shared observers. The view model sends UI
 * states, totals, items and loyalty flags, which are forwarded to the basket widget and toolbar.
 * The binding exists only between onCreateView and onDestroyView, and every observer is tied to
 * viewLifecycleOwner.
 */
package garnofen.core.ui.modules.basketSummary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtBasketSummaryBinding
import garnofen.core.db.Booking
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment.Companion.DisplayType
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment.Companion.DisplayType.BOOKING_CONFIRMATION
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment.Companion.DisplayType.MANAGE_BOOKING
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment.Companion.DisplayType.PAYMENT_FLOW
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment.Companion.DisplayType.RENTAL_FLOW
import garnofen.core.ui.modules.basketSummary.di.DaggerBasketSummaryComponent
import garnofen.core.ui.modules.basketSummary.model.BasketSummaryViewModel
import garnofen.core.ui.modules.basketSummary.model.BasketSummaryViewModel.BasketSummaryUI
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.extensions.appComponentForChild
import garnofen.core.utils.flipVisibility
import javax.inject.Inject

class BasketSummaryFragment : Fragment() {
    private var _binding: CtBasketSummaryBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var displayType: DisplayType
    private var booking: Booking? = null

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    /**
     * Created on first access, which comes after onAttach has injected viewModelFactoryModule.
     */
    private val viewModel: BasketSummaryViewModel by viewModels { viewModelFactoryModule }

    /**
     * Past-tense labels apply only to the confirmation and manage modes; the other two modes keep
     * the default wording.
     */
    private fun changeSummaryWordsToPast() {
        if (displayType == BOOKING_CONFIRMATION || displayType == MANAGE_BOOKING) {
            binding.basketWidget.displayPayNowAsPaid()
            binding.basketWidget.displayPayAtPickupAsDueAtPickup()
        }
    }

    /**
     * Used only in RENTAL_FLOW. The widget and overlay are flipped together, so they stay in the
     * same visibility state.
     */
    private fun onBasketWidgetClick() {
        binding.vehicleSummaryToolbarContainer.setOnClickListener {
            viewModel.trackBasketClickEvent()
            binding.basketWidget.flipVisibility()
            binding.backgroundOverlay.flipVisibility()
            // The toolbar drops to elevation 0 while the overlay is shown and goes back to 5 when
            // it is hidden.
            ViewCompat.setElevation(
                binding.vehicleSummaryToolbarContainer,
                if (binding.backgroundOverlay.isVisible) 0f else 5f
            )
        }
        // Tapping the overlay closes the expanded basket and restores the toolbar's elevation to
        // 5.
        binding.backgroundOverlay.setOnClickListener {
            binding.basketWidget.flipVisibility()
            binding.backgroundOverlay.flipVisibility()
            ViewCompat.setElevation(binding.vehicleSummaryToolbarContainer, 5f)
        }
    }

    /**
     * Any other BasketSummaryUI subtype is ignored.
     */
    private fun processBasketSummaryUI(basketSummaryUI: BasketSummaryUI) {
        if (basketSummaryUI is BasketSummaryUI.OnShowPriceBreakdown) {
            binding.basketWidget.showPriceBreakdown(basketSummaryUI.breakdownAmountData)
            changeSummaryWordsToPast()
        } else if (basketSummaryUI is BasketSummaryUI.OnShowTotalPrice) {
            binding.basketWidget.showTotalPrice(basketSummaryUI.breakdownAmountData)
        }
    }

    private fun setUpBasketObservables() {
        viewModel.basketSummaryUI.observe(viewLifecycleOwner) { basketUIModel ->
            processBasketSummaryUI(basketUIModel)
        }
        // The first value of the pair is converted to Double and shown with the second value as
        // its currency.
        viewModel.basketTotal.observe(viewLifecycleOwner) { basketTotal ->
            showBasketTotal(basketTotal.first.toDouble(), basketTotal.second)
        }
        viewModel.basketItemsState.observe(viewLifecycleOwner) { items ->
            binding.basketWidget.addBasketItems(items)
        }
        // A false value adds nothing. In RENTAL_FLOW the loyalty view is built as a non-payment
        // summary, and every other mode builds it as a payment summary.
        viewModel.isLoyaltyAvailable.observe(viewLifecycleOwner) { isLoyaltyAvailable ->
            if (isLoyaltyAvailable)
                setUpLoyaltyView(displayType != DisplayType.RENTAL_FLOW)
        }
    }

    /**
     * Summary modes keep the widget and overlay always shown and hide the toggle toolbar, so no
     * click handling is needed.
     */
    private fun setUpBasketSummaryView() {
        binding.basketWidget.initBasketAdapter(false, requireContext())
        binding.vehicleSummaryToolbarContainer.isGone = true
        binding.basketWidget.setupPaymentTitleVisibility(false)
        binding.basketWidget.isVisible = true
        binding.backgroundOverlay.isVisible = true
        binding.basketWidget.showDeskWarning(viewModel.extrasAddedText)
    }

    /**
     * The rental flow starts collapsed, with only the toolbar visible, and onBasketWidgetClick
     * toggles it open.
     */
    private fun setUpBasketView() {
        binding.basketWidget.setDarkBasketTheme()
        binding.basketWidget.initBasketAdapter(true, requireContext())
        binding.vehicleSummaryToolbarContainer.isVisible = true
        binding.basketWidget.setupPaymentTitleVisibility(true)
        binding.basketWidget.isGone = true
        binding.backgroundOverlay.isGone = true
    }

    /**
     * For payment summaries the theme follows the system dark mode. Otherwise the widget's own
     * loyalty theme is used.
     */
    private fun setUpLoyaltyView(isPaymentSummary: Boolean = false) {
        with(binding.basketWidget) {
            val darkMode = (if (isPaymentSummary) ThemeUtil.isDarkMode(context) else isLoyaltyDarkTheme())
            if (viewModel.isLoyaltyEnabled()) {
                // A payment summary without a membership id shows no loyalty view at all.
                if (isPaymentSummary && !viewModel.isMembershipIdPresent()) return
                val loyaltyUIValues = viewModel.getLoyaltyUIValues(darkMode)
                // When the view model returns null loyalty values, no loyalty view is added.
                loyaltyUIValues?.let {
                    binding.basketWidget.addLoyaltyView(it, isPaymentSummary)
                }
            }
        }
    }

    private fun setUpPayLaterObservable() {
        // A null observable means no observer is attached. Each emission recalculates the basket,
        // and the warning is refreshed only in PAYMENT_FLOW.
        viewModel.getPaymentOptionObservable()?.observe(viewLifecycleOwner) {
            viewModel.updateBasket()
            if (displayType == PAYMENT_FLOW)
                showPayLaterWarning()
        }
    }

    /**
     * Each insurance or extras change recalculates the basket and then shakes the toolbar switch
     * to draw attention to it. A null observable is skipped.
     */
    private fun setUpRentalFlowObservables() {
        viewModel.isPremiumInsuranceAdded()?.observe(viewLifecycleOwner) {
            viewModel.onInsuranceChange()
            shakeBasket()
        }
        viewModel.isZeroExcessInsuranceAdded()?.observe(viewLifecycleOwner) {
            viewModel.onZeroExcessChange()
            shakeBasket()
        }
        viewModel.isExtrasAdded()?.observe(viewLifecycleOwner) {
            viewModel.onExtrasChange()
            shakeBasket()
        }
    }

    /**
     * The confirmation and manage modes rebuild the basket from the stored booking, while the live
     * flows use the current basket state.
     */
    private fun setupViewsByDisplayType() {
        when (displayType) {
            RENTAL_FLOW -> {
                onBasketWidgetClick()
                setUpRentalFlowObservables()
                setUpPayLaterObservable()
                setUpBasketView()
            }
            PAYMENT_FLOW -> {
                viewModel.updateBasket()
                setUpPayLaterObservable()
                setUpBasketSummaryView()
            }
            BOOKING_CONFIRMATION -> {
                viewModel.updateBasket(booking)
                setUpBasketSummaryView()
                // Only the confirmation mode shows the pay-later warning once here, because it has
                // no payment option observer to refresh it.
                showPayLaterWarning()
            }
            MANAGE_BOOKING -> {
                viewModel.updateBasket(booking)
                setUpBasketSummaryView()
            }
        }
    }

    private fun shakeBasket() {
        // Runs only from view-lifecycle observers, so the fragment is attached and context is
        // available.
        val mAnimation = AnimationUtils.loadAnimation(context, R.anim.ct_shake_basket)
        binding.vehicleSummarySwitch.startAnimation(mAnimation)
    }

    /**
     * The formatting of the amount and currency is handled by UnitsConverter.doubleToMoney.
     */
    private fun showBasketTotal(totalPrice: Double, currency: String) {
        binding.detailsToolbarSummary.text = UnitsConverter.doubleToMoney(
            totalPrice, currency
        )
    }

    private fun showPayLaterWarning() {
        binding.basketWidget.showPayLaterWarning(viewModel.getPayLaterWarningTextOrBlank())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val daggerComponent = DaggerBasketSummaryComponent.builder()
            .appComponent(this.appComponentForChild())
            .build()
        daggerComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtBasketSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments, or a missing key, fall back to RENTAL_FLOW. displayType must be set
        // before setupViewsByDisplayType branches on it.
        displayType = arguments?.getSerializable(KEY_DISPLAY_TYPE) as DisplayType? ?: RENTAL_FLOW
        // Stays null unless newInstance was given a booking.
        booking = arguments?.getSerializable(BOOKING) as Booking?
        setupViewsByDisplayType()
        // The shared observers run after the mode setup, and the loyalty observer reads
        // displayType, which is already set at this point.
        setUpBasketObservables()
    }

    companion object {
        private const val KEY_DISPLAY_TYPE = "keyDisplayType"
        private const val BOOKING = "booking"

        /**
         * The booking is put into the bundle only when it is non-null, so onViewCreated reads null
         * for it otherwise.
         */
        fun newInstance(displayType: DisplayType, booking: Booking? = null) =
            BasketSummaryFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(KEY_DISPLAY_TYPE, displayType)
                if (booking != null)
                    bundle.putSerializable(BOOKING, booking)
                arguments = bundle
            }

        enum class DisplayType {
            BOOKING_CONFIRMATION,
            MANAGE_BOOKING,
            PAYMENT_FLOW,
            RENTAL_FLOW
        }
    }
}
