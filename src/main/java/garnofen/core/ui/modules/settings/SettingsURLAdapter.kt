/*
 * Renders the help-link list as rows whose background depends on position: the first and middle
 * rows use the header drawable and the last row uses the bottom drawable. Each row resolves its
 * label through Languages. A tap stores that label as the item's screenTitle before handing the
 * item to onURLClick.
 */
package garnofen.core.ui.modules.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtSettingsHelpUrlsViewBinding
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.applyOrRemoveRoundCorners

class SettingsURLAdapter(
    private val settingsMenuData: List<SettingsURLData>,
    private val languages: Languages
) : RecyclerView.Adapter<SettingsURLAdapter.SettingsURLViewHolder>() {

    /**
     * While null, taps on rows do nothing.
     */
    var onURLClick: ((SettingsURLData) -> Unit)? = null

    override fun onBindViewHolder(holder: SettingsURLViewHolder, position: Int) {
        // With three items, position 0 gets the flags false and false, position 1 gets true and
        // false, and position 2 gets false and true. A single item counts as the bottom row.
        with(settingsMenuData.size - 1) {
            val bottomCorner = position == this
            val applyRoundCorner = position != 0 && !bottomCorner
            holder.bind(settingsMenuData[position], applyRoundCorner, bottomCorner)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsURLViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CtSettingsHelpUrlsViewBinding.inflate(layoutInflater, parent, false)
        return SettingsURLViewHolder(binding)
    }

    @DrawableRes
    private fun getBackgroundImage(isBoundaryCorner: Boolean): Int {
        return if (isBoundaryCorner) R.drawable.ct_rounded_bottom_background else R.drawable.ct_rounded_header_background
    }

    override fun getItemCount(): Int = settingsMenuData.size

    inner class SettingsURLViewHolder(private val binding: CtSettingsHelpUrlsViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            settingsURLData: SettingsURLData,
            removeCorners: Boolean,
            isBottomCorner: Boolean
        ) {
            val displayString = languages.getDynamicOrLocalString(
                itemView.context,
                settingsURLData.displayNameKey
            )
            binding.applyOrRemoveRoundCorners(
                removeCorners,
                getBackgroundImage(isBottomCorner),
                false
            )
            binding.helpUrl.text = displayString

            binding.helpUrl.setOnClickListener {
                onURLClick?.let {
                    // Changes the shared list entry so the callback receives the label actually
                    // shown.
                    settingsURLData.screenTitle = displayString
                    it.invoke(settingsURLData)
                }
            }
        }
    }
}
