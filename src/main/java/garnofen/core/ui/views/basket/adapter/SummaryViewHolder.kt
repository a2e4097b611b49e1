/*
 * Shows one basket summary row as a name and a price, and picks the text colours and price text
 * from the row's data and the adapter's collapsible flag. The layout's own text colours are saved
 * at construction and put back at the start of every bind, because a recycled holder may still
 * show grey or green from an earlier row. Low-priority rows get a grey name. Free-included rows
 * turn green in the non-collapsible layout. Last, two rows known by their exact display name get
 * an accessibility description on the price.
 */
package garnofen.core.ui.views.basket.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.views.basket.model.BasketLowPriorityDataUi
import garnofen.core.ui.views.basket.model.BasketSummaryData

internal class SummaryViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    var name: TextView = itemView.findViewById<TextView>(R.id.summary_extra_name)!!
    var price: TextView = itemView.findViewById<TextView>(R.id.summary_extra_price)!!
    /**
     * These are read before any bind changes the colours, so they hold the layout's originals.
     */
    private val defaultNameColors = name.textColors
    private val defaultPriceColors = price.textColors

    private fun isLowPriorityText(collapsible: Boolean, data: BasketSummaryData): Boolean {
        // This is true for vehicle-charge rows in the non-collapsible layout, and for
        // BasketLowPriorityDataUi rows in either layout.
        return (!collapsible && data.vehicleCharge) || data is BasketLowPriorityDataUi
    }

    fun bind(data: BasketSummaryData, collapsible: Boolean) {
        val context = itemView.context

        name.text = data.name
        name.setTextColor(defaultNameColors)
        price.setTextColor(defaultPriceColors)
        if (isLowPriorityText(collapsible, data)) {
            val color = ContextCompat.getColor(context, R.color.ct_grey_placeholder)
            name.setTextColor(color)
        }

        // Free-included rows take precedence: their price is formatted even without a currency
        // check, and their green is set after the grey above, so it replaces the grey.
        if (data.includeForFreeText != null) {
            price.text = UnitsConverter.doubleToMoney(data.price, data.currency)
            if (!collapsible) {
                val color = ContextCompat.getColor(context, R.color.ct_green)
                name.setTextColor(color)
                price.setTextColor(color)
            }
        } else if (!data.currency.isNullOrEmpty()) {
            price.text = UnitsConverter.doubleToMoney(data.price, data.currency)
        } else {
            // With no currency the price stays blank, as happens for fee rows, which carry an
            // empty currency.
            price.text = ""
        }
        setupAutomationTags(data, this)
    }

    private fun setupAutomationTags(basketSummaryData: BasketSummaryData, viewHolder: SummaryViewHolder) {
        // This matches the exact display name, so a row whose name differs in any way gets no
        // description.
        if (basketSummaryData.name == "Car Hire") {
            viewHolder.price.contentDescription = viewHolder.itemView.context.getString(R.string.automation_car_hire_amount)
        }
        if (basketSummaryData.name == "Premium Cover") {
            viewHolder.price.contentDescription = viewHolder.itemView.context.getString(R.string.automation_premium_cover_amount)
        }
    }
}
