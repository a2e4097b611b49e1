/*
 * Fills the check style USP row with three translated selling points, adjusting its corners and
 * divider to whether recent searches sit above it.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtUspCheckStyleItemViewBinding
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.applyOrRemoveRoundCorners

/** The USP block in the check style: one checked line a selling point, in the translations' words. */
class LandingUSPCheckViewHolder(private val binding: CtUspCheckStyleItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(removeTopCorners: Boolean, languages: Languages) = with(binding) {
        // Top corners go square, and the divider shows, only while recent searches stand above the
        // block.
        applyOrRemoveRoundCorners(removeTopCorners, R.drawable.ct_landing_rounded_header_background)
        landingUspDivider.visibility = if (removeTopCorners) View.VISIBLE else View.GONE
        description1.text = languages.get(R.string.free_cancellation_and_amendments)
        description2.text = languages.get(R.string.no_hidden_costs)
        description3.text = languages.get(R.string.phone_support)
        // The layout has a fourth line that this style leaves empty, so the line and its icon are
        // hidden.
        description4.visibility = View.GONE
        icon4.visibility = View.GONE
    }
}
