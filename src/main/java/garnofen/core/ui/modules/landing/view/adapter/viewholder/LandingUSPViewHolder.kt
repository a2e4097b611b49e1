/*
 * Wraps a LandingUSPView as a list row; bind hands the item straight to that view, which does all
 * the rendering.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.landing.model.LandingUSPTypeItem
import garnofen.core.ui.modules.landing.view.LandingUSPView

internal class LandingUSPViewHolder(private val view: LandingUSPView) : RecyclerView.ViewHolder(view) {
    fun bind(landingUSPTypeItem: LandingUSPTypeItem) {
        view.bind(landingUSPTypeItem)
    }
}
