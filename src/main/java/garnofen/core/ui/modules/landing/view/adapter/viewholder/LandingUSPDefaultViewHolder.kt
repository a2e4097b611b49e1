/*
 * Fills the default style USP row with three translated titles, each with its detail text. The
 * row's corners and divider follow whether recent searches sit above it.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtUspItemViewBinding
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.applyOrRemoveRoundCorners

/**
 * The USP block in the default style: free cancellation, no hidden costs and phone support, each
 * with its detail, in the translations' words.
 */
class LandingUSPDefaultViewHolder(private val binding: CtUspItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(removeTopCorners: Boolean, languages: Languages) = with(binding) {
        // Squares the top corners when recent searches stand above; otherwise the rounded header
        // background applies.
        applyOrRemoveRoundCorners(removeTopCorners, R.drawable.ct_landing_rounded_header_background)
        landingUspDivider.visibility = if (removeTopCorners) View.VISIBLE else View.GONE
        titleTv.text = languages.get(R.string.free_cancellation_and_amendments)
        descriptionTv.text = languages.get(R.string.free_cancellation_amendments_detail)
        chargesTitleTv.text = languages.get(R.string.no_hidden_costs)
        chargesDescriptionTv.text = languages.get(R.string.no_hidden_costs_detail)
        supportTv.text = languages.get(R.string.phone_support)
        supportDescriptionTv.text = languages.get(R.string.phone_support_detail)
        // The layout's fourth point (title, description and image) has no text here, so it is
        // hidden.
        listOf(cleanTitleTv, cleanDescriptionTv, cleanIv).forEach { it.visibility = View.GONE }
    }
}
