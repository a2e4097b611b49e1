/*
 * RecyclerView adapter for a price summary: callers fill it with SummaryModel rows through addItem
 * and clear, and each row binds a name and a price text. The collapsible flag picks one of two row
 * layouts for every holder. A row is built either from a name, price and currency, or from an
 * Extra, where given free text replaces the computed total.
 */
package garnofen.core.ui.views.adapters

import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Extra

class SummaryAdapter(private val collapsible: Boolean) : RecyclerView.Adapter<SummaryViewHolder>() {
    private val items = ArrayList<SummaryModel>()

    /**
     * Neither addItem nor clear notifies the RecyclerView, so callers must call a notify method
     * themselves after changing the list.
     */
    fun addItem(journey: SummaryModel) {
        items.add(journey)
    }

    fun clear() {
        items.clear()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SummaryViewHolder {
        val holder: SummaryViewHolder
        // Both layouts must contain the two IDs that SummaryViewHolder looks up.
        if (collapsible) {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.ct_summary_extra, viewGroup, false)
            holder = SummaryViewHolder(v)
        } else {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.ct_summary_extra_black, viewGroup, false)
            holder = SummaryViewHolder(v)
        }
        return holder
    }

    override fun onBindViewHolder(viewHolder: SummaryViewHolder, i: Int) {
        val model = items[i]
        viewHolder.name.text = model.name
        // Free text takes precedence over the price. With neither free text nor a currency, the
        // price text is cleared.
        if (model.includeForFreeText != null) {
            viewHolder.price.text = model.includeForFreeText
        } else if (!TextUtils.isEmpty(model.currency)) {
            viewHolder.price.text = UnitsConverter.doubleToMoney(model.price, model.currency)
        } else {
            viewHolder.price.text = ""
        }
        setupAutomationTags(model, viewHolder)
    }

    private fun setupAutomationTags(summaryModel: SummaryModel, viewHolder: SummaryViewHolder) {
        // Only these two exact names set a description; any other row leaves
        // price.contentDescription as it was, including on a reused holder.
        if (summaryModel.name == "Car Hire") {
            viewHolder.price.contentDescription = viewHolder.itemView.context.getString(R.string.automation_car_hire_amount)
        }
        if (summaryModel.name == "Premium Cover:") {
            viewHolder.price.contentDescription = viewHolder.itemView.context.getString(R.string.automation_premium_cover_amount)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Plain holder of one row's display values; which constructor is used decides the branch
     * onBindViewHolder takes.
     */
    class SummaryModel {
        internal var name = ""
        internal var price: Double? = null
        internal var currency: String? = null
        internal var includeForFreeText: String? = null

        internal constructor(name: String, price: Double?, currency: String) {
            this.name = name
            this.price = price
            this.currency = currency
        }

        /**
         * Same fields as the first constructor in another argument order, but accepting a null
         * currency, which binds as an empty price text.
         */
        internal constructor(price: Double?, currency: String?, name: String) {
            this.name = name
            this.price = price
            this.currency = currency
        }

        internal constructor(extra: Extra, includeForFreeText: String?) {
            if (includeForFreeText != null) {//extra is included in price, show the given text instead of the price
                this.name = extra.heading
                this.includeForFreeText = includeForFreeText
                // Currency and price are filled but never shown, because onBindViewHolder checks
                // the non-null free text first.
                this.currency = ""
                this.price = 0.0
            } else {
                // If getCountString returns "2" and the heading is "Child seat", the name is "2 x
                // Child seat".
                this.name = String.format("%s x %s", extra.getCountString(), extra.heading)
                // Line total is unit price times quantity, such as 5.0 × 3 = 15.0; the !! throws
                // if the Extra has no price.
                this.price = extra.price!! * extra.quantity
                this.currency = extra.currency
            }
        }
    }
}
