/*
 * One date tab in the flight search results. The init block inflates the layout first, which the
 * synthetic view references (dayOfWeek, price, from, notAvailable, tabSearchView) need before any
 * bind call. bindLowestPrice sets the short day label and then chooses between a visible price and
 * a not-available state, writing a matching accessibility description. setHighlighted only swaps
 * text colours and is independent of the bound price.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.tabview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.util.FormatUtils
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show
import kotlinx.android.synthetic.main.flight_search_result_tab_view.view.*

class FlightSearchTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.flight_search_result_tab_view, this)
    }

    // Shows the not-available state when the tab is greyed, or when the amount is 0.0 and the
    // currency code is empty. Otherwise it shows the price. For example, amount 0.0 with code
    // "GBP" still shows a price, and amount 45.5 with "EUR" passes "45.5" to the description.
    @SuppressLint("SetTextI18n")
    private fun updatePriceDisplay(date: Date?, currency: Currency, isGreyed: Boolean) {
        val priceValue = currency.amount
        val flightCurrency = currency.code
        if (isGreyed) {
            price.hide()
            from.hide()
            notAvailable.show()
            // A null date passes null as the format argument.
            tabSearchView.contentDescription = context.getString(
                R.string.accessibility_availability_date_selection_not_available,
                date?.let { FormatUtils.formatDate(it, "EEEE dd MMMM yyyy") }
            )
        } else if (priceValue == 0.0 && flightCurrency.isEmpty()) {
            price.hide()
            from.hide()
            notAvailable.show()
            tabSearchView.contentDescription = context.getString(
                R.string.accessibility_availability_date_selection_not_available,
                date?.let { FormatUtils.formatDate(it, "EEEE dd MMMM yyyy") }
            )
        } else {
            price.setPrice(currency.code, priceValue)
            price.show()
            from.show()
            notAvailable.hide()
            tabSearchView.contentDescription = context.getString(
                R.string.accessibility_availability_date_selection_available,
                date?.let { FormatUtils.formatDate(it, "EEEE dd MMMM yyyy") },
                currency.code,
                priceValue.toString()
            )
        }
    }

    private fun setTextColors(dayOfWeekColor: Int, priceColor: Int, fromColor: Int, notAvailableColor: Int) {
        dayOfWeek.setTextColor(ContextCompat.getColor(context, dayOfWeekColor))
        price.setTextColor(ContextCompat.getColor(context, priceColor))
        from.setTextColor(ContextCompat.getColor(context, fromColor))
        notAvailable.setTextColor(ContextCompat.getColor(context, notAvailableColor))
    }

    fun bindLowestPrice(lowestPriceList: Currency, date: Date?, isGreyed: Boolean) {
        // Uses the short weekday and day of month, while the description uses the full date. A
        // null date leaves the label text null.
        dayOfWeek.text = date?.let { FormatUtils.formatDate(it, "EEE dd") }
        updatePriceDisplay(date, lowestPriceList, isGreyed)
    }


    // Highlighted uses white for all four labels; otherwise the price is orange and the
    // not-available label uses the grey icon colour.
    fun setHighlighted(highlighted: Boolean) {
        if (highlighted) {
            setTextColors(R.color.white, R.color.white, R.color.white, R.color.white)
        } else {
            setTextColors(
                R.color.black,
                R.color.easyjet_text_orange,
                R.color.black,
                R.color.easyjet_grey_airplane_icon
            )
        }
    }

}
