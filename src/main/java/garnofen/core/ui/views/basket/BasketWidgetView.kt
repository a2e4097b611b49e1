/*
 * A FrameLayout that shows a basket summary: an item list fed through an adapter, an optional
 * loyalty view, warnings, and price rows for total, pay now, pay at desk and pay later.
 * initBasketAdapter must run before addBasketItems, because the adapter is created only there.
 * showPriceBreakdown and showTotalPrice first hide every price row. The display helpers then only
 * make rows visible, so each call starts from a clean state. The theme enum read in init drives
 * isLoyaltyDarkTheme, and setDarkBasketTheme recolours the title, the container and the price
 * texts.
 */
package garnofen.core.ui.views.basket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtBasketWidgetViewBinding
import garnofen.core.ui.views.basket.adapter.BasketSummaryAdapter
import garnofen.core.ui.views.basket.model.BasketSummaryData
import garnofen.core.ui.views.basket.model.BreakdownAmountData
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.getColorFromAttr

class BasketWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding: CtBasketWidgetViewBinding =
        CtBasketWidgetViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Calling addBasketItems before initBasketAdapter throws UninitializedPropertyAccessException.
     */
    private lateinit var basketAdapter: BasketSummaryAdapter
    /**
     * Holds the CTLoyaltyTheme enum value read from the attributes in init.
     */
    private var themeId: Int? = 0

    init {
        themeId = ThemeUtil.getAttributeEnumValue(
            context,
            attrs,
            defStyle,
            R.styleable.CTLoyaltyTheme,
            R.styleable.CTLoyaltyTheme_CTLoyaltyTheme
        )
    }

    /**
     * Any value other than exactly 0.0, including null, makes the divider, the label and the
     * amount visible.
     */
    private fun displayPayAtDesk(payAtDeskTotal: Double?, currency: String?) {
        if (payAtDeskTotal != 0.0) {
            binding.totalDivider.visibility = VISIBLE
            binding.payPickupLabel.visibility = VISIBLE
            binding.payPickupText.visibility = VISIBLE
            binding.payPickupText.text = UnitsConverter.doubleToMoney(payAtDeskTotal, currency)
        }
    }

    private fun displayPayLater(
        payLaterDate: String?,
        payLaterValue: Double?,
        currency: String?,
        isPayLater: Boolean,
        isPostPaid: Boolean
    ) {
        // The rows appear only for pay-later bookings that are not post-paid. The label shows the
        // date string itself, not fixed text.
        if (isPayLater && !isPostPaid) {
            binding.payLaterLabel.text = payLaterDate
            binding.payLaterText.text = UnitsConverter.doubleToMoney(payLaterValue, currency)
            binding.payLaterLabel.visibility = VISIBLE
            binding.payLaterText.visibility = VISIBLE
        }
    }

    private fun displayPayNow(payNowTotal: Double, total: Double?, currency: String?, isPayLater: Boolean) {
        // Returns early when nothing is due now, unless pay-later applies. For example,
        // payNowTotal 0.0 with isPayLater true and a total of 50.0 continues, and the row shows a
        // zero amount.
        if (payNowTotal <= 0.0 && !isPayLater) return
        // Only shown when the amount due now differs from the total
        if (payNowTotal != total) {
            binding.totalDivider.visibility = VISIBLE
            binding.payNowLabel.visibility = VISIBLE
            binding.payNowPriceText.visibility = VISIBLE
            binding.payNowPriceText.text = UnitsConverter.doubleToMoney(payNowTotal, currency)
        }
    }

    private fun displayTotal(total: Double?, currency: String?) {
        // A null, zero or negative total leaves both total views hidden.
        if (total != null && total > 0) {
            binding.totalPrice.visibility = VISIBLE
            binding.totalPriceText.visibility = VISIBLE
            binding.totalPriceText.text = UnitsConverter.doubleToMoney(total, currency)
        }
    }

    /**
     * Every breakdown row goes to GONE here, because no display helper ever hides a row.
     */
    private fun hidePriceBreakdownViews() = binding.run {
        totalDivider.visibility = GONE
        totalPrice.visibility = GONE
        totalPriceText.visibility = GONE

        payNowLabel.visibility = GONE
        payNowPriceText.visibility = GONE

        payPickupLabel.visibility = GONE
        payPickupText.visibility = GONE

        payLaterLabel.visibility = GONE
        payLaterText.visibility = GONE
    }

    fun addBasketItems(basketData: List<BasketSummaryData>) {
        basketAdapter.setData(basketData)
    }

    /**
     * isPaymentSummary selects the light loyalty style; otherwise the dark style is used.
     */
    fun addLoyaltyView(loyaltyValues: Pair<String, String>, isPaymentSummary: Boolean) {
        binding.loyaltyView.visibility = VISIBLE
        if (isPaymentSummary) {
            binding.loyaltyView.showLightView(loyaltyValues)
        } else {
            binding.loyaltyView.showDarkView(loyaltyValues)
        }
    }

    /**
     * Changes only the label text; the row stays hidden unless a breakdown call made it visible.
     */
    fun displayPayAtPickupAsDueAtPickup() {
        binding.payPickupLabel.setText(R.string.Booking_Summary_Payment_Pickup)
    }

    fun displayPayNowAsPaid() {
        binding.payNowLabel.setText(R.string.Booking_Summary_Payment_Paid)
    }

    /**
     * Calling this again installs a new adapter in place of the current one.
     */
    fun initBasketAdapter(isCollapsible: Boolean, context: Context) {
        basketAdapter = BasketSummaryAdapter(isCollapsible)
        binding.basketRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.basketRecyclerView.adapter = basketAdapter
    }

    // Theme enum value 1 is the dark loyalty theme
    fun isLoyaltyDarkTheme(): Boolean {
        // A null theme value counts as not dark.
        return themeId?.let {
            it == 1
        } ?: false
    }

    /**
     * Makes the title visible and applies the colorPrimaryVariant and colorOnPrimary theme
     * attributes; nothing here restores the previous colours.
     */
    fun setDarkBasketTheme() {
        val context = context
        binding.paymentSummaryTitle.visibility = VISIBLE
        binding.basketContainer.setBackgroundColor(context.getColorFromAttr(R.attr.colorPrimaryVariant))

        val textColorOnPrimary = context.getColorFromAttr(R.attr.colorOnPrimary)
        binding.run {
            totalPriceText.setTextColor(textColorOnPrimary)
            totalPrice.setTextColor(textColorOnPrimary)
            payNowLabel.setTextColor(textColorOnPrimary)
            payNowPriceText.setTextColor(textColorOnPrimary)
            payPickupLabel.setTextColor(textColorOnPrimary)
            payPickupText.setTextColor(textColorOnPrimary)
            payLaterLabel.setTextColor(textColorOnPrimary)
            payLaterText.setTextColor(textColorOnPrimary)
        }
    }

    fun setupPaymentTitleVisibility(isDisplayTitle: Boolean) {
        binding.paymentSummaryTitle.visibility = if(isDisplayTitle) { VISIBLE } else { GONE }
    }

    fun showDeskWarning(extras: StringBuilder) {
        // An empty builder leaves the warning in its current state. Otherwise the cell title is
        // followed by the extras in bold, and the result is parsed as HTML.
        if (extras.toString().isNotEmpty()) {
            binding.payAtDeskWarning.visibility = VISIBLE
            val bookingSummeryText = String.format("%s <b>%s</b>", context.getString(
                R.string.summary_extras_cell_title),
                extras.toString())
            binding.payAtDeskWarning.text =  HtmlCompat.fromHtml(bookingSummeryText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.payAtDeskWarning.visibility = VISIBLE
        }
    }

    fun showPayLaterWarning(payLaterText: String) {
        // A blank string hides the warning, so passing "" clears it.
        if(payLaterText.isNotBlank()){
            binding.payLaterWarning.text = payLaterText
            binding.payLaterWarning.visibility = VISIBLE
        } else {
            binding.payLaterWarning.visibility = GONE
        }
    }

    fun showPriceBreakdown(amountData: BreakdownAmountData) {
        // The total and pay-later amounts are formatted with customerCurrency, while pay now and
        // pay at desk use currency.
        val totalAmount = amountData.totalAmount
        // A null pay-now amount becomes 0.0, so displayPayNow gets a non-null Double.
        val payNowAmount = amountData.payNowTotal ?: 0.0
        val payAtDeskAmount = amountData.payAtDeskTotal
        // Needs a date and a value other than 0.0. A null value also passes, so payLaterValue null
        // with a date set gives true.
        val isPayLater: Boolean =
            (amountData.payLaterValue != 0.0) && (amountData.payLaterDate != null)

        // Hiding must come before the display calls, or rows from an earlier breakdown could stay
        // visible.
        hidePriceBreakdownViews()

        displayTotal(totalAmount, amountData.customerCurrency)

        displayPayNow(payNowAmount, totalAmount, amountData.currency, isPayLater)

        displayPayAtDesk(payAtDeskAmount, amountData.currency)

        displayPayLater(
            amountData.payLaterDate,
            amountData.payLaterValue,
            amountData.customerCurrency,
            isPayLater,
            amountData.isPostPaid
        )
    }

    fun showTotalPrice(breakdownAmountData: BreakdownAmountData) {
        // Only the total row can reappear; every other price row stays hidden.
        hidePriceBreakdownViews()
        val totalAmount: Double? = breakdownAmountData.totalAmount
        totalAmount?.takeIf { it > 0 }?.let {
            binding.totalPrice.visibility = VISIBLE
            binding.totalPriceText.visibility = VISIBLE
            binding.totalPriceText.text = UnitsConverter.doubleToMoney(it, breakdownAmountData.customerCurrency)
        }
    }

}
