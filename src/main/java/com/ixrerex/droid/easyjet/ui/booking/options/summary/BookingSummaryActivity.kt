/*
 * Drives the booking extras step, where hold luggage and sports equipment are chosen and a running
 * price table is shown before moving on to contact details. The activity is the passive view: a
 * BookingSummaryPresenter does the logic and calls back through the BookingSummaryView methods to
 * render luggage, sports equipment, prices and navigation. The injected bookingModel is shared
 * with the presenter, the hold luggage listener and the next-step intent, so all of them read the
 * same luggage session and booking options. onCreate must set up the binding and fragment before
 * the presenter is attached, and the presenter is released in onDestroy.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.summary

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.databinding.BookingSummaryBinding
import com.ixrerex.droid.easyjet.domain.model.SportsEquipmentHelper
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.domain.model.booking.BookingOptionsHelper
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.options.SportsEquipOptionsFragment
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import analytics.AnalyticsEvent
import analytics.AnalyticsEvent3
import analytics.AnalyticsSection
import analytics.LocalAnalyticSession
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHirePaymentDetails
import com.ixrerex.droid.easyjet.ui.booking.options.PriceTableBuilder
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.ui.booking.options.summary.BookingSummaryPresenter
import com.ixrerex.droid.easyjet.ui.booking.options.summary.BookingSummaryView
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.sportsequipmentsummary.buildSportsEquipmentSummaryItem
import com.ixrerex.droid.easyjet.ui.ancillaries.OnAncillariesPriceChangeListener
import javax.inject.Inject

/**
 * Also listens for ancillary price changes from child views and forwards each one to the presenter
 * so totals are recomputed.
 */
class BookingSummaryActivity : BaseActivity(), BookingSummaryView, OnAncillariesPriceChangeListener {

    @Inject
    lateinit var userService: EJUserService

    @Inject
    lateinit var rxSchedulers: Rx2Schedulers

    @Inject
    lateinit var bookingModel: BookingModel

    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject
    lateinit var localAnalyticSession: LocalAnalyticSession

    private lateinit var sportsEquipOptionsFragment: SportsEquipOptionsFragment

    /**
     * Stays false until the first onResume finishes, so the refresh in onResume is skipped right
     * after onCreate and runs on every later resume.
     */
    private var isFirstResume: Boolean = false

    private val priceTableBuilder = PriceTableBuilder()

    internal lateinit var presenter: BookingSummaryPresenter

    internal lateinit var binding: BookingSummaryBinding

    /**
     * Shared by the toolbar back arrow and the system back button: logs the LUGGAGE analytics
     * section, then closes the screen.
     */
    internal fun handleBackNavigation() {
        localAnalyticSession.logAnalytics(mutableListOf(AnalyticsSection.LUGGAGE), false)
        finish()
    }

    /**
     * attachView runs before initModel so the presenter already holds this view when it receives
     * the model. This must run before anything touches presenter, such as a submit click or an
     * ancillary callback, because the field is lateinit.
     */
    private fun initPresenter() {
        presenter = BookingSummaryPresenter(
            bookingRepository,
            ErrorHandler(context()),
            rxSchedulers,
            ejAnalyticsManager,
            localAnalyticSession
        )
        presenter.attachView(this)
        presenter.initModel(bookingModel)
    }

    /**
     * The cast fails if the layout has no fragment with this id, so the layout and this id must
     * stay in step.
     */
    private fun initView() {
        sportsEquipOptionsFragment =
            supportFragmentManager.findFragmentById(R.id.sports_equip_booking_options_fragment) as SportsEquipOptionsFragment

        binding.submitButton.setOnClickListener {
            presenter.onSubmitClicked()
        }
    }

    /**
     * Posting defers the scroll until the pending layout pass, so it acts on the content's
     * measured size.
     */
    private fun scrollToTop() {
        binding.bookingContent.post { binding.bookingContent.smoothScrollTo(0, 0) }
    }

    /**
     * Passes both the resolved text and its resource id, so the fragment receives the label in
     * both forms.
     */
    private fun setSelectSportsText(isEdit: Boolean) {
        if (isEdit) {
            sportsEquipOptionsFragment.setSelectButtonText(
                getString(R.string.ancillaries_sports_button_edit),
                R.string.ancillaries_sports_button_edit
            )
        } else {
            sportsEquipOptionsFragment.setSelectButtonText(
                getString(R.string.ancillaries_sports_button),
                R.string.ancillaries_sports_button
            )
        }
    }

    private fun setUpAnalytics() {
        binding.incHoldLuggageLayout.holdLuggageView.logHoldLuggageInfoIconAnalyticsClick = {
            ejAnalyticsManager.track(
                AnalyticsEvent3(
                    "Luggage i Icon Click",
                    "Luggage Screen"
                )
            )
        }
    }

    /**
     * Keeps the loader up for one more second; the coroutine is tied to lifecycleScope, so it is
     * cancelled if the activity is destroyed first.
     */
    public override fun delayDismissLoading() {

        lifecycleScope.launch {
            delay(1000L)
            this@BookingSummaryActivity.dismissLoading()
        }
    }

    /**
     * The summary content is made visible here, so it appears only once loading ends.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        binding.bookingSummaryParent.visibility = View.VISIBLE
    }

    /**
     * Hands the shared booking model forward and passes a step key plus the current login state to
     * ControlFlow, which decides the next screen.
     */
    override fun goToNextStep() {
        val intent = Intent()
        intent.putExtra("EXTRA_BOOKING_MODEL", bookingModel)

        val room = arrayOf<Any>(
            "to_contact_details",
            userService.isLoggedIn
        )

        ControlFlow.from(this).toNextStep(this, intent, *room)
    }

    override fun analyticsAncillaryCheckout(bookingModel: BookingModel) {
        EJAnalyticsTracker.logAncillaryCheckout(bookingModel)
    }

    /**
     * The link lives inside the price table, so findViewById gives null before renderFinalPrice
     * has run, and then the call does nothing.
     */
    override fun hidePriceBreakDownLink() {
        val pricingLink =
            binding.bookingOptionsPricingAreaWrapped.findViewById<TextView>(R.id.pricingBreakDownLink)
        pricingLink?.visibility = View.GONE
    }

    override fun navigateToFlightSearch() {
        MainActivity.startForSessionExpired(this)
        finish()
    }

    /**
     * The ancillary type is ignored: any change triggers the same recalculation.
     */
    override fun onAncillaryPriceChanged(type: OnAncillariesPriceChangeListener.AncillaryType?) {
        presenter.onAncillaryPriceChanged()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        handleBackNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BookingSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initPresenter()

        val toolbar = binding.incToolbar
        setUpAppbar(toolbar, getString(R.string.ancillaries_extras_bookflow_title), true)
        setUpBackNavigationListener(toolbar) {
            this.handleBackNavigation()
        }
        setUpAnalytics()
    }

    /**
     * The presenter is released before the activity's own teardown.
     */
    override fun onDestroy() {

        presenter.onDestroyed()
        super.onDestroy()
    }

    override fun onResume() {

        super.onResume()

        // Because isFirstResume starts false, the first resume only sets the flag; returns from
        // later screens refresh data and scroll back to the top.
        if (isFirstResume) {
            presenter.onResumed()
            scrollToTop()
        }

        isFirstResume = true
    }

    /**
     * Recomputes the sports total from the booking options and sets the select button, label and
     * container state.
     */
    override fun refreshSportsEquipmentSelection(bookingModel: BookingModel) {

        val bookingOptions = bookingModel.bookingOptions
        val sportsEquipmentHelper = SportsEquipmentHelper(bookingOptions)
        sportsEquipOptionsFragment.showTotalPrice(
            BookingOptionsHelper.getTotalPriceText(
                sportsEquipmentHelper.totalCost.amount,
                sportsEquipmentHelper.totalCost.code,
                MainApplication.getInstance().appLocale
            )
        )

        // At the maximum, the "maximum reached" label is shown and selection is disabled whatever
        // else holds.
        if (!sportsEquipmentHelper.isBelowMaximumLimit) {

            sportsEquipOptionsFragment.setSelectedLabel(
                getString(R.string.ancillaries_sports_progress_maximum),
                getString(R.string.addextras_sports_additional_maximum)
            )
            sportsEquipOptionsFragment.setSelectedLabelVisibility(View.VISIBLE)
            sportsEquipOptionsFragment.disableSelectButton()
        } else {
            // Below the maximum, selection is enabled only when options exist, ancillaries are
            // available and the helper reports room for more items; for example, null
            // bookingOptions disables it.
            sportsEquipOptionsFragment.setSelectButtonEnabled(
                bookingOptions != null && bookingOptions.ancillariesAvailable && sportsEquipmentHelper.canAddItems())
        }

        // This overrides the visibility set above: the label shows whenever the button is disabled
        // and hides whenever it is enabled.
        sportsEquipOptionsFragment.setSelectedLabelVisibility(
            if (sportsEquipOptionsFragment.isSelectButtonEnabled()) View.GONE else View.VISIBLE)
        // The sports container copies the label's visibility, so it is shown exactly when
        // selection is disabled.
        sportsEquipOptionsFragment.setSportsContainerVisibility(sportsEquipOptionsFragment.getSelectedLabelVisibility())
    }

    /**
     * Builds a fresh table on every call; removeAllViews keeps only one table in the wrapper.
     * Showing or hiding the breakdown link only works after this has run, since the link is inside
     * the table.
     */
    override fun renderFinalPrice(
        totalPrice: Double,
        ejBookingOptionsPO: EJBookingOptionsPO
    ) {

        val priceTable = priceTableBuilder.build(
            this,
            totalPrice,
            ejBookingOptionsPO
        )
        binding.bookingOptionsPricingAreaWrapped.removeAllViews()
        binding.bookingOptionsPricingAreaWrapped.addView(priceTable.view)
    }

    override fun renderHoldLuggageView(
        ejBookingOptionsPO: EJBookingOptionsPO,
        bookingModel: BookingModel
    ) {

        // The add-cabin-bag call to action is always hidden on this screen.
        binding.incHoldLuggageLayout.holdLuggageView.updateAddCabinBagCTAVisibility(false)

        val initialBags = presenter.buildHoldLuggageList(bookingModel)

        binding.incHoldLuggageLayout.holdLuggageView.loadHoldLuggage(
            bookingModel,
            ejBookingOptionsPO.ancillariesAvailable,
            true,
            initialBags
        ) {
            // Cart events from the luggage view go straight to the presenter.
            presenter.onCartEventReceived(it)
        }
        binding.incHoldLuggageLayout.holdLuggageView.enableInfoIcon(true)

        // On each pick the total is recomputed from the model's current luggage session rather
        // than from the count, and is shown in the booking's currency. Only the count is passed on
        // to the presenter.
        binding.incHoldLuggageLayout.holdLuggageView.luggagePickedListener = { pickedLuggageCount: Int ->
            val bookingOptions = bookingModel.bookingOptions
            val data = BookingHelper.totalCostOfSelectedBags(
                bookingOptions?.baggageInfo,
                bookingModel.luggageSession
            )
            binding.incHoldLuggageLayout.holdLuggageView.setHoldLuggagePriceText(
                BookingOptionsHelper.getTotalPriceText(
                    data,
                    BookingOptionsHelper.getCurrencyCode(bookingModel)
                ))
            presenter.onLuggagePicked(pickedLuggageCount)
        }
    }

    public override fun renderSportEquipView(
        ejBookingOptionsPO: EJBookingOptionsPO,
        sportsEquipAvailDefaultValue: Boolean
    ) {
        sportsEquipOptionsFragment.loadBookingOptions(
            ejBookingOptionsPO,
            sportsEquipAvailDefaultValue
        )
    }

    public override fun showErrorMessage(errorMessage: String?) {
        Toast.makeText(context(), errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun showPriceBreakDownLink() {
        val pricingLink = binding.bookingOptionsPricingAreaWrapped.findViewById<TextView>(
            R.id.pricingBreakDownLink
        )
        // The underline flag replaces any paint flags the link already had, rather than adding to
        // them.
        pricingLink?.visibility = View.VISIBLE
        pricingLink?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        pricingLink?.setOnClickListener {
            presenter.onPriceBreakdownClicked()
            ejAnalyticsManager.track(AnalyticsEvent("Bags"))
        }
    }

    override fun showPriceBreakDownScreen() {
        startActivity(
            Intent(
                applicationContext,
                PriceBreakdownActivity::class.java
            )
        )
    }

    /**
     * Null options give an empty list, which shows the plain "select" label; any summary item
     * switches the button to the edit label.
     */
    public override fun showSportsEquipmentSummary(bookingOptions: EJBookingOptionsPO?) {

        val items = bookingOptions?.let {
            buildSportsEquipmentSummaryItem(
                context(),
                it,
                SportsEquipmentHelper(it)
            )
        }.orEmpty()

        setSelectSportsText(items.isNotEmpty())
        sportsEquipOptionsFragment.showSportsItems(items)
    }

    /**
     * Uses the same calculation as the luggage-picked listener, so the presenter and the on-screen
     * luggage price agree.
     */
    override fun totalPriceHoldLuggage(): Double {

        val bookingOptions = bookingModel.bookingOptions
        return BookingHelper.totalCostOfSelectedBags(
            bookingOptions?.baggageInfo,
            bookingModel.luggageSession
        )
    }

    /**
     * The sports total is read back from the fragment rather than recomputed here.
     */
    override fun totalPriceSportsEquip(): Double {
        return sportsEquipOptionsFragment.getTotalPrice().amount
    }
}
