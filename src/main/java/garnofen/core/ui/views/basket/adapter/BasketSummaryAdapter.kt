/*
 * Feeds a RecyclerView with basket summary rows from the adapter's own list, and hands each row to
 * SummaryViewHolder along with the collapsible flag fixed at construction. The same flag picks
 * which of two row layouts is inflated, so every row in one adapter uses the same layout. setData
 * replaces the whole list and redraws every row.
 */
package garnofen.core.ui.views.basket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import garnofen.core.R
import garnofen.core.ui.views.basket.model.BasketSummaryData

internal class BasketSummaryAdapter(private val collapsible: Boolean) : androidx.recyclerview.widget.RecyclerView.Adapter<garnofen.core.ui.views.basket.adapter.SummaryViewHolder>() {

    private val data: MutableList<BasketSummaryData> = mutableListOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): garnofen.core.ui.views.basket.adapter.SummaryViewHolder {

        return if (collapsible) {
            val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.ct_summary_extra, viewGroup, false)
            garnofen.core.ui.views.basket.adapter.SummaryViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.ct_summary_extra_black, viewGroup, false)
            garnofen.core.ui.views.basket.adapter.SummaryViewHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: garnofen.core.ui.views.basket.adapter.SummaryViewHolder, position: Int) {
        viewHolder.bind(data[position], collapsible)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Unlike setData, this does not notify the RecyclerView, so rows already on screen stay until
     * the next refresh.
     */
    fun clear() {
        data.clear()
    }

    fun setData(data: List<BasketSummaryData>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not reach the adapter.
        this.data.clear()
        this.data.addAll(data)
        this.notifyDataSetChanged()
    }
}
