/*
 * Shows a fixed list of BundleItem entries in a RecyclerView, one ZEExtraBundleView per row.
 * onBindViewHolder hands the item at each position to the holder, which forwards it to that view's
 * own bind.
 */
package garnofen.core.ui.modules.insurance.options.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.view.ZEExtraBundleView

internal class InsuranceExtraBundleAdapter(private val extras: List<BundleItem>) :
    RecyclerView.Adapter<InsuranceExtraBundleAdapter.InsuranceExtrasBundleViewHolder>() {

    override fun getItemCount() = extras.size

    override fun onBindViewHolder(holder: InsuranceExtrasBundleViewHolder, position: Int) {
        holder.bind(extras[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceExtrasBundleViewHolder {
        // There is a single view type, so every row is a ZEExtraBundleView built in code, and the
        // cast in the holder's bind depends on that.
        val view = ZEExtraBundleView(parent.context)
        return InsuranceExtrasBundleViewHolder(view)
    }

    inner class InsuranceExtrasBundleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(extra: BundleItem) {
            (itemView as ZEExtraBundleView).bind(extra)
        }
    }
}
