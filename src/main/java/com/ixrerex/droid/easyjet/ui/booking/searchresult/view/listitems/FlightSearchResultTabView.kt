/*
 * A LinearLayout that inflates its own layout and shows one date tab of flight search results: a
 * short day label plus either the lowest price with a "from" label or a not-available label. bind
 * sets the texts, the visibility and the accessibility description, while applySelection only sets
 * text colours, so the two calls can come in either order. Each bind rebuilds the description on
 * rootLayout from the same date and price.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.databinding.FlightSearchResultTabViewV2Binding
import utils.FlightBundleUtils
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

class FlightSearchResultTabView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated views become children of this LinearLayout rather than
     * a separate root.
     */
    private val binding = FlightSearchResultTabViewV2Binding
            .inflate(LayoutInflater.from(context), this, true)

    /**
     * Picks one of three outcomes: sold out, empty price, or priced. Each branch sets the
     * visibility of price, from and notAvailable together, so a later bind fully replaces the look
     * left by an earlier one.
     */
    private fun bindPriceAndDate(date: Date?, lowestPrice: Currency, isAllTicketsSoldOutForAllFlightsAndFares: Boolean) {
        val amount = lowestPrice.amount
        val code = lowestPrice.code

        if (isAllTicketsSoldOutForAllFlightsAndFares) {
            ViewUtils.hide(binding.price)
            ViewUtils.hide(binding.from)
            ViewUtils.show(binding.notAvailable)
            binding.rootLayout.contentDescription = context.getString(R.string.accessibility_availability_date_selection_not_available, date?.let { EJDateFormatUtils.format(it, "EEEE dd MMMM yyyy") })
        } else if (amount == 0.0 && code.isEmpty()) {
            ViewUtils.hide(binding.price)
            ViewUtils.hide(binding.from)
            ViewUtils.show(binding.notAvailable)
            binding.rootLayout.contentDescription = context.getString(R.string.accessibility_availability_date_selection_not_available, date?.let { EJDateFormatUtils.format(it, "EEEE dd MMMM yyyy") })
        } else {
            // The three parts from getPriceParts feed setCurrencyAmount only. The accessibility
            // text below uses the raw code and amount instead.
            val (amountText, currencyKey, amountToSend) = FlightBundleUtils.getPriceParts(lowestPrice)
            // The size is set again on every priced bind.
            binding.price.setTextSize(18F)

            binding.price.setCurrencyAmount(
                amountText,
                currencyKey,
                amountToSend,
                false,
                "",
                false,
                true
            )
            ViewUtils.show(binding.price)
            ViewUtils.show(binding.from)
            ViewUtils.hide(binding.notAvailable)
            // The amount is spoken through Double.toString, so 12.5 becomes "12.5" rather than the
            // formatted price text.
            binding.rootLayout.contentDescription = context.getString(
                R.string.accessibility_availability_date_selection_available,
                date?.let { EJDateFormatUtils.format(it, "EEEE dd MMMM yyyy") },
                lowestPrice.code,
                amount.toString())
        }
    }

    /**
     * The day, "from" and not-available colours are resource ids resolved with
     * ContextCompat.getColor. priceColor is handed to setTextColor as given.
     */
    private fun setTextColors(
        @ColorRes dayOfWeekColor: Int,
        priceColor: Int,
        @ColorRes fromColor: Int,
        @ColorRes notAvailableColor: Int
    ) {
        binding.dayOfWeek.setTextColor(ContextCompat.getColor(context, dayOfWeekColor))
        binding.price.setTextColor(priceColor)
        binding.from.setTextColor(ContextCompat.getColor(context, fromColor))
        binding.notAvailable.setTextColor(ContextCompat.getColor(context, notAvailableColor))
    }

    fun bind(
        lowestPriceList: Currency,
        lowerDate: Date?,
        isAllTicketsSoldOutForAllFlightsAndFares: Boolean
    ) {
        // A null date leaves dayText null, which clears the day label instead of keeping older
        // text.
        val dayText = lowerDate?.let { EJDateFormatUtils.format(it, "EEE dd") }

        binding.dayOfWeek.text = dayText

        bindPriceAndDate(lowerDate, lowestPriceList, isAllTicketsSoldOutForAllFlightsAndFares)
    }

    /**
     * When selected, all four texts turn white. When not selected, the day label turns orange and
     * the other three use general_text.
     */
    fun applySelection(isSelected: Boolean) {
        if (isSelected) {
            setTextColors(R.color.white, R.color.white, R.color.white, R.color.white)
        } else {
            setTextColors(R.color.easyjet_text_orange, R.color.general_text, R.color.general_text, R.color.general_text)
        }
    }
}
