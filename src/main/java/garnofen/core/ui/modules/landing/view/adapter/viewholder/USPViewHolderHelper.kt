/*
 * Inflates the USP row layout matching the display type and wraps it in the matching view holder.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtUspCheckStyleItemViewBinding
import garnofen.core.databinding.CtUspItemViewBinding
import garnofen.external.type.CTUSPDisplayType

/** Makes the USP row of the display type: the default style's, any other the check style's. */
object USPViewHolderHelper {
    fun create(context: Context, parent: ViewGroup, uspDisplayType: CTUSPDisplayType): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Only DEFAULT_STYLE gets the default row; every other display type gets the check style.
        // Both layouts are inflated without attaching, since the RecyclerView adds the row itself.
        return if (uspDisplayType == CTUSPDisplayType.DEFAULT_STYLE) {
            LandingUSPDefaultViewHolder(CtUspItemViewBinding.inflate(inflater, parent, false))
        } else {
            LandingUSPCheckViewHolder(CtUspCheckStyleItemViewBinding.inflate(inflater, parent, false))
        }
    }
}
