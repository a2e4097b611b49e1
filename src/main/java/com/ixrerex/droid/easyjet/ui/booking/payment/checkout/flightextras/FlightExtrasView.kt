/*
 * Shows a checkout price breakdown of flight extras inside a card. initPresenter builds the
 * presenter, which decides what to show and calls back through the contract methods. Those methods
 * create item views and add them to one of three containers in the inflated layout: main pricing,
 * hold luggage or flight extras. The view also turns prices and counts into display text for the
 * presenter, and opens the cabin bag screen from the details button. The layout is inflated at
 * construction, so the contract methods can run as soon as the view exists.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ViewFlightExtrasBinding
import com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag.CabinBagActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem.BaseExtrasItemView
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem.ConditionalBagsInfoView
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem.ExtraItemView
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem.ExtrasDiscountItemView
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem.PayLaterLabelView
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem.TotalItemView
import dk.BagAllowanceHelper
import analytics.EjAnalyticsManager
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireSession
import ok.AccessibilityUtils
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import vf.FlightExtrasContractView
import vf.FlightExtrasPresenter
import vf.FlightExtrasPresenterImpl
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.util.extension.addTopMarginIfNeeded
import ok.formatAmount

class FlightExtrasView(context: Context, attrs: AttributeSet?, defStyle: Int) : CardView(context, attrs, defStyle),
    FlightExtrasContractView {

    /**
     * Set only by initPresenter. The cabin bag click handler reads it, so a click before
     * initPresenter runs throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: FlightExtrasPresenter

    private var binding: ViewFlightExtrasBinding? = null
    /**
     * Non-null in practice, because init assigns binding before any other member can run.
     */
    private val requireBinding: ViewFlightExtrasBinding get() = binding!!

    /**
     * Generates the (Context) and (Context, AttributeSet) constructors, both passing 0 as
     * defStyle, so the view can be created from code or XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    init {
        // The two-argument inflate adds the layout's views directly to this card instead of
        // returning a separate root.
        binding = ViewFlightExtrasBinding.inflate(LayoutInflater.from(context), this)
    }

    fun initPresenter(flightExtrasRows: MutableList<PricingTableRow>,
                      isFromCheckin: Boolean,
                      carHireSession: CarHireSession?,
                      addedExtrasAlready: Boolean,
                      changeFlightFlow: Boolean,
                      continueAncillaryBooking: Boolean,
                      ejAnalyticsManager: EjAnalyticsManager) {
        // The constructor takes continueAncillaryBooking before carHireSession, an order that
        // differs from this method's parameters. Keep that in mind when adding arguments.
        presenter = FlightExtrasPresenterImpl(this,
            flightExtrasRows,
            isFromCheckin,
            continueAncillaryBooking,
            carHireSession,
            addedExtrasAlready,
            changeFlightFlow,
            ejAnalyticsManager)
        // Runs only after the presenter exists, so any contract callbacks it makes find the view
        // ready.
        presenter.initialize()
    }

    /**
     * Shared path for plain rows: unspanned title and price, a book label, and always an xsmall
     * top margin. Inside with, resources resolves to the item's own resources.
     */
    private fun addExtrasItem(item: BaseExtrasItemView, name: String, price: String?) {
        with(item) {
            setTitlePrice(name, price)
            setBookLabel()
            item.addTopMarginIfNeeded(true,
                resources.getDimensionPixelSize(R.dimen.spacing_xsmall))
                requireBinding.mainPricingContainer.addView(item)
                // The main container is shown once it gets its first row through this path.
                requireBinding.mainPricingContainer.visibility = View.VISIBLE
        }
    }

    override fun addDiscountItem(name: String, price: String) {
        val discountItem = ExtrasDiscountItemView(context)
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_default)
        // isCheckInFlow is true and marginNeeded is false, so the discount goes to the flight
        // extras container with a spanned title and no extra top margin.
        addItemToContainer(discountItem, name, price, false, margin, true, false)
    }

    override fun addItem(name: String, price: String) {
        addExtrasItem(ExtraItemView(context), name, price)
    }

    override fun addSimpleItem(name: String, price: String) {
        val item = ExtraItemView(context)
        addExtrasItem(item, name, price)
    }

    /**
     * Only this method targets the hold luggage container. It uses a spanned-free title and a
     * default-size top margin, and makes that container visible.
     */
    override fun addQuantityItem(name: String, quantity: Int, price: String) {
        val item = ExtraItemView(context)
        item.setTitlePrice(name, price)
        item.setBookLabel()
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_default)
        item.addTopMarginIfNeeded(true, margin)
            requireBinding.holdLuggageContainer.addView(item)
            requireBinding.holdLuggageContainer.visibility = View.VISIBLE
    }

    override fun addItemIfValid(name: String, price: String) {
        // formatPriceText returns an empty text for a null price, so such rows are dropped here
        // rather than shown blank.
        if(name.isEmpty() || price.isEmpty()) return
        addExtrasItem(ExtraItemView(context), name, price)
    }

    override fun addPriceItem(name: String, price: String, marginNeeded: Boolean) {
        val priceItem = ExtraItemView(context)
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_default)
        addItemToContainer(priceItem, name, price, marginNeeded, margin, true, false)
    }

    override fun addPayLaterLabel() {
        // The label has no price, so null is passed through to setTitlePrice.
        addExtrasItem(PayLaterLabelView(context),
            ViewUtils.getString(this, R.string.payment_payLater_subheading),
            null)
    }

    override fun addCabinBagDiscount(price: String) {
        addExtrasItem(ExtraItemView(context),
            ViewUtils.getString(this, R.string.price_cabin_bag_discount),
            price)
    }

    /**
     * isPriceBreakdown is true and isCheckInFlow is false, so the total uses the plain title
     * setter and goes to the main pricing container with a mid-large top margin. Unlike
     * addExtrasItem, it does not change that container's visibility.
     */
    override fun setTotal(price: String) {
        val item = TotalItemView(context)
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_mid_large)
        addItemToContainer(item, ViewUtils.getString(this, R.string.ancillaries_total3), price, true, margin, false, true)
    }

    override fun addOverheadBagConditionalItem(price: String,
                                               quantity: Int,
                                               isCheckInFlow: Boolean,
                                               isUpsellFlow: Boolean) {
        // A zero or negative quantity adds nothing.
        if(quantity <= 0) return
        // Fills the placeholder of the shared overhead bag string with empty text.
        // getOverheadBagSummary fills the same string with "x n".
        val overHeadBagMessage = String.format(ViewUtils.getString(this, R.string.price_large_overhead_bag), "")
        val extraItemView = ExtraItemView(context)
        val conditionalBagsInfoView = ConditionalBagsInfoView(context)
        // For quantity 2 this gives the bold conditional text followed by " x 2".
        val quantityMessage = "${ViewUtils.getString(this, R.string.price_large_overhead_bag_conditional_bold)} x $quantity"
        conditionalBagsInfoView.setInfoMessage(quantityMessage, isCheckInFlow, isUpsellFlow)
        extraItemView.setPadding(0,0,0,0)
        extraItemView.setAdditionalView(conditionalBagsInfoView)
        extraItemView.setSpannedTitlePrice(overHeadBagMessage, price)
        // Built by hand because the visible title is spanned and the quantity sits in the attached
        // info view. Here the quantity reads "x2", without a space.
        extraItemView.setCustomContentDescription("$overHeadBagMessage " +
                "${ViewUtils.getString(this, R.string.price_large_overhead_bag_conditional_bold)} " +
                "x$quantity " +
                "$price " +
                ViewUtils.getString(this, R.string.accessibility_seatSelection_bagallowance_overhead_one_conditional_hint))
            requireBinding.flightExtrasContainer.addView(extraItemView)
    }

    override fun setCarHireData(price: String) {
        val carhire = ViewUtils.getString(this, R.string.price_carhire_description)
        addExtrasItem(ExtraItemView(context),
            carhire,
            price)
    }

    override fun setCarInsuranceData(price: String) {
        val carInsurance = ViewUtils.getString(this, R.string.price_premiumcarcover_description)
        addExtrasItem(ExtraItemView(context),
            carInsurance,
            price)
    }

    override fun setSeatsAndCabinBagsVisible(shouldShowSeatsAndCabinBagsDetails: Boolean) {
        // When hiding, one new LayoutParams with zero top and bottom margins is assigned to both
        // containers. When showing, their existing params are left unchanged.
        requireBinding.flightExtrasMoreDetailsContainer.visibility = if(shouldShowSeatsAndCabinBagsDetails) View.VISIBLE else View.GONE
        if(!shouldShowSeatsAndCabinBagsDetails) {
            val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutParams.bottomMargin = 0
            layoutParams.topMargin = 0
            requireBinding.holdLuggageContainer.layoutParams = layoutParams
            requireBinding.flightExtrasContainer.layoutParams = layoutParams
        }
    }

    /**
     * All three title setters write the same text view, so the last one called wins.
     */
    override fun setPriceBreakdownTitle() {
        requireBinding.containerTitle.setText(R.string.payment_pricebreakdown_title)
    }

    override fun setExtrasTitle() {
        requireBinding.containerTitle.setText(R.string.payment_extras_title)
    }

    override fun setExtrasAddedTitle() {
        requireBinding.containerTitle.setText(R.string.payment_extrasadded_title)
    }

    private fun addItemToContainer(extrasItem: BaseExtrasItemView,
                                   name: String,
                                   price: String,
                                   marginNeeded: Boolean,
                                   margin: Int,
                                   isCheckInFlow: Boolean,
                                   isPriceBreakdown: Boolean) {
        // Breakdown rows use the plain setter and all other rows use the spanned one.
        if(isPriceBreakdown) extrasItem.setTitlePrice(name, price) else extrasItem.setSpannedTitlePrice(name, price)
        extrasItem.addTopMarginIfNeeded(marginNeeded, margin)
            // Despite the flag's name, it only chooses the container: flight extras when true,
            // main pricing when false.
            if(isCheckInFlow) requireBinding.flightExtrasContainer.addView(extrasItem)
            else requireBinding.mainPricingContainer.addView(extrasItem)
    }

    override fun formatPriceText(paidCount: Int,
                                 price: Double?,
                                 currencyCode: String): String {
        // Example: paidCount 1 with price 0.0 gives the "included" text. paidCount 0 with price
        // 0.0 falls through to the currency code plus the formatted 0.0.
        return if(paidCount > 0 && price == 0.00) {
            ViewUtils.getString(this, R.string.price_included)
        } else {
            // The currency code and the formatted amount are joined with no separator. A null
            // price gives an empty text, which addItemIfValid skips.
            price?.let { currencyCode + formatAmount(it) }.orEmpty()
        }
    }

    override fun getSeatsSummary(seatsRequired: Int): String {
        // 0 gives the "none" text. 3 fills the seats string with "x 3".
        return if (seatsRequired == 0) ViewUtils.getString(this,R.string.price_seats_selected_none)
        else String.format(ViewUtils.getString(this,R.string.price_seats), "x " + seatsRequired)
    }

    override fun getOverheadBagSummary(seatsRequired: Int): String {
        // Zero and negative counts both give the "none" text.
        return if (seatsRequired > 0)
            String.format(ViewUtils.getString(this,R.string.price_large_overhead_bag), "x " + seatsRequired)
        else ViewUtils.getString(this,R.string.price_large_overhead_bag_none)
    }

    override fun showCabinBagOptions(isChangeFlightFlow: Boolean, fromCheckoutScreen: Boolean) {
        // Each call replaces any earlier listener. The flow flags are captured at this call, not
        // read at click time.
        requireBinding.flightExtrasMoreDetailsButton.setOnClickListener { view -> onCabinBagClicked(isChangeFlightFlow, fromCheckoutScreen, this@FlightExtrasView, view) }
        requireBinding.flightExtrasMoreDetailsContainer.visibility = View.VISIBLE
        requireBinding.flightExtrasMoreDetailsButton.visibility = View.VISIBLE
        requireBinding.seatsAndCabinBagsContainerLabel.visibility = View.VISIBLE
    }

    private fun onCabinBagClicked(isChangeFlightFlow: Boolean,
                                  fromCheckoutScreen: Boolean,
                                  flightExtrasView: FlightExtrasView, view: View) {
        // Example: a change-flight flow opened from checkout is an up-sell. Either flag alone is
        // not.
        val isUpSellFlow = isChangeFlightFlow && fromCheckoutScreen
        val intent = Intent(flightExtrasView.context, CabinBagActivity::class.java)
        // The presenter is notified before the activity starts, using the same two flags.
        flightExtrasView.presenter.cabinBagClicked(fromCheckoutScreen, isChangeFlightFlow)
        // CHANGE_FLOW is always sent. The two up-sell extras are added only in the up-sell case.
        intent.putExtra("CHANGE_FLOW", isChangeFlightFlow)
        if (isUpSellFlow) {
            intent.putExtra("IS_UP_SELL_FLOW", true)
            intent.putExtra("IS_LAUNCHED_FROM_CHECK_OUT_SCREEN_FOR_POST_BOOKING", true)
        }
        flightExtrasView.context.startActivity(intent)
    }

    override fun formatQuantityLabel(quantity: Int): String {
        // Delegates to the bag allowance formatter, using this view's context.
        return BagAllowanceHelper.formatter.formatQuantity(context, quantity)
    }
}
