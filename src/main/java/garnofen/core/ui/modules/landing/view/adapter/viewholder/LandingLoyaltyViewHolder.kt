package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.ui.modules.landing.view.LandingLoyaltyView

/** The loyalty banner in the default template: the LandingLoyaltyView shows it. */
class LandingLoyaltyViewHolder(private val view: LandingLoyaltyView) : RecyclerView.ViewHolder(view) {
    fun bind(uiData: LandingLoyaltyUiData) = view.bind(uiData)
}
