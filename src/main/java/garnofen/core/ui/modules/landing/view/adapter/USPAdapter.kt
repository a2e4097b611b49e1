/*
 * Single-row adapter that shows one USP block, with the layout chosen by display type.
 * USPViewHolderHelper creates the holder for uspDisplayType, and onBindViewHolder casts it using
 * that same type: DEFAULT_STYLE gets the default holder, and every other type gets the check
 * holder. The removeTopCorners flag reaches the holder on each bind.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingUSPCheckViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingUSPDefaultViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.USPViewHolderHelper
import garnofen.core.utils.Languages
import garnofen.external.type.CTUSPDisplayType

class USPAdapter(private val uspDisplayType: CTUSPDisplayType, private val languages: Languages): CTUspAdapter() {
	/**
	 * The item count is always one, whatever the data.
	 */
	override fun getItemCount() = 1

	private var removeTopCorners = false

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
		if (uspDisplayType == CTUSPDisplayType.DEFAULT_STYLE) {
			val viewHolder = holder as LandingUSPDefaultViewHolder
			viewHolder.bind(removeTopCorners, languages)
		} else {
			val viewHolder = holder as LandingUSPCheckViewHolder
			viewHolder.bind(removeTopCorners, languages)
		}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
		USPViewHolderHelper.create(parent.context, parent, uspDisplayType)

	/**
	 * Stores the flag, then rebinds so the single row redraws its corners with the new value.
	 */
	override fun updateUIBasedOnRecentSearch(removeTopCorners: Boolean) {
		this.removeTopCorners = removeTopCorners
		notifyDataSetChanged()
	}
}
