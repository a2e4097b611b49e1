/*
 * Holds the results list's sales banner row; binding sets the banner heading from the translated
 * sale title string.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtResultsSalesBannerBinding
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.utils.Languages

/** The results list's sales banner row. */
internal class ResultsSalesStaticViewHolder(
    private val binding: CtResultsSalesBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(languages: Languages, sales: Sales) {
        binding.salesBannerHeadingTv.text = languages.get(R.string.sale_landing_banner_title)
    }
}
