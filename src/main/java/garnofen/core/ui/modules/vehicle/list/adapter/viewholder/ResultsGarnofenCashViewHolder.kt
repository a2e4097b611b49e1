/*
 * Renders the cash banner row: bind sets the localized banner title and asks PartnerLogoHelper to
 * load the small logo variant into the banner's image view.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.databinding.CtCashBannerItemBinding
import garnofen.core.ui.modules.cash.PartnerLogoHelper
import garnofen.core.ui.modules.cash.model.SmallLogo
import garnofen.core.utils.Languages
import garnofen.core.utils.ui.GlideWrapper

internal class ResultsGarnofenCashViewHolder(
    private val binding: CtCashBannerItemBinding,
    private val languages: Languages
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // orEmpty turns a missing localized string into an empty title instead of null.
        binding.partnerCashTextTv.text = languages.get(R.string.cash_banner_title).orEmpty()
        // A new SmallLogo and GlideWrapper are created on each bind and passed with the view's
        // context to the helper.
        PartnerLogoHelper.loadLogo(
            binding.root.context,
            binding.partnerCashLogoIv,
            SmallLogo(),
            GlideWrapper()
        )
    }
}
