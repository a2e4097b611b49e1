/*
 * Shows a fixed list of bundle items in a RecyclerView, one InsuranceBundleItemsView per row. Each
 * holder wraps a newly built view, and binding a position passes that item to the view's own bind.
 */
package garnofen.core.ui.modules.insurance.options.view.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.view.InsuranceBundleItemsView

internal class InsuranceBundleItemsAdapter(
    private val extras: List<BundleItem>,
) : RecyclerView.Adapter<InsuranceBundleItemsAdapter.InsuranceExtrasBundleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceExtrasBundleViewHolder = InsuranceExtrasBundleViewHolder(InsuranceBundleItemsView(parent.context))

    override fun onBindViewHolder(holder: InsuranceExtrasBundleViewHolder, position: Int) = holder.bind(extras[position])

    inner class InsuranceExtrasBundleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // The cast holds because onCreateViewHolder only ever wraps an InsuranceBundleItemsView.
        fun bind(extra: BundleItem) = with(itemView as InsuranceBundleItemsView) {
            bind(extra)
        }
    }

    /**
     * The count comes from the list given at construction, which this adapter never changes.
     */
    override fun getItemCount(): Int = extras.size
}
