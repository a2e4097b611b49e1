/*
 * Shows quick filter chips from a set. It refills the set and redraws everything on updateData,
 * and it reports each chip toggle to the caller's listener with the option, its new state and its
 * position.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtQuickFilterItemBinding
import garnofen.core.ui.modules.vehicle.list.model.QuickFilterUiData
import kotlin.collections.elementAt

internal class QuickFilterItemAdapter(
    private val onChipClickListener: ((String, Boolean, Int) -> Unit)
) : RecyclerView.Adapter<QuickFilterItemAdapter.QuickFilterViewHolder>() {

    /**
     * mutableSetOf keeps insertion order, so elementAt maps positions the same way on every bind.
     * Entries that are equal appear only once.
     */
    private val quickFiltersSet = mutableSetOf<QuickFilterUiData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickFilterViewHolder {
        // Inflated without a parent, so the root's layout attributes are not applied against the
        // list.
        val binding = CtQuickFilterItemBinding.inflate(LayoutInflater.from(parent.context))
        return QuickFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuickFilterViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = quickFiltersSet.size


    /**
     * Replaces all entries and redraws every item. No diffing is done.
     */
    fun updateData(quickFilters: Set<QuickFilterUiData>) {
        quickFiltersSet.clear()
        quickFiltersSet.addAll(quickFilters)
        notifyDataSetChanged()
    }

    inner class QuickFilterViewHolder(private val binding: CtQuickFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // elementAt walks the set from its start on each bind.
            val quickFilterUiData = quickFiltersSet.elementAt(position)

            with(binding.chipQuickFilter) {
                val context = context
                setChipIconResource(quickFilterUiData.iconResId)
                text = context.getString(quickFilterUiData.descriptionResId)
                isChecked = quickFilterUiData.isChecked

                // The chip has already toggled when this runs, so its new state is copied into the
                // item. The listener then gets the position captured at bind time.
                setOnClickListener {
                    quickFilterUiData.isChecked = isChecked
                    onChipClickListener.invoke(quickFilterUiData.option, quickFilterUiData.isChecked, position)
                }
            }
        }
    }
}
