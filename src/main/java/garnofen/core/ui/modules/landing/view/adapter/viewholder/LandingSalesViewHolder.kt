/*
 * Fills a sales banner row with a fixed localized heading, the item's description and a
 * terms-and-conditions link. The link is visible only when the item carries a non-blank terms URL.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.databinding.CtLandingSalesViewBinding
import garnofen.core.ui.modules.landing.model.LandingSalesUiData
import garnofen.core.utils.Languages

class LandingSalesViewHolder(
    val binding: CtLandingSalesViewBinding,
    val languages: Languages
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(uiData: LandingSalesUiData, termsCallback: (String) -> Unit) = with(binding) {
        salesBannerHeadingTv.text = languages.get(R.string.sale_landing_banner_title)
        salesBannerSubHeadingTv.text = uiData.description

        val termsUrl = uiData.termsConditionsUrl
        // A blank or whitespace-only URL sets the link to gone, so its listener cannot fire.
        salesTermsAndConditionsTv.isVisible = termsUrl.isNotBlank()
        // The URL is captured on each bind, so a recycled holder reports the URL of the item it
        // was bound to most recently.
        salesTermsAndConditionsTv.setOnClickListener { termsCallback.invoke(termsUrl) }
        salesTermsAndConditionsTv.text = languages.get(R.string.sales_TCs)
    }
}
