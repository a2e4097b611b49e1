/*
 * Wraps an item adapter in an outer adapter with one row, whose nested RecyclerView scrolls
 * horizontally. Creating the row inflates the layout, stores the nested list in recyclerView and
 * gives it a horizontal layout manager; binding then attaches the item adapter to it.
 */
package garnofen.core.utils.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtQuickFilterRecyclerViewBinding
import garnofen.core.ui.modules.vehicle.list.adapter.QuickFilterItemAdapter

/**
 * This adaptor will hold all quick filters in a single horizontal list.
 */
internal class QuickFilterHorizontalAdapter(
    private val adapter: QuickFilterItemAdapter
) : RecyclerView.Adapter<QuickFilterHorizontalAdapter.HorizontalViewHolder>() {
    /**
     * Null until onCreateViewHolder runs; after that it holds the nested list of the most recently
     * created row.
     */
    var recyclerView: RecyclerView? = null

    override fun onBindViewHolder(holder: HorizontalViewHolder, position: Int) {
        holder.bind(adapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalViewHolder {
        val binding = CtQuickFilterRecyclerViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        with(binding.rvBaseHorizontal) {
            recyclerView = this
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        }

        return HorizontalViewHolder(binding)
    }

    /**
     * There is always exactly one row, so every quick filter sits inside the single nested
     * horizontal list.
     */
    override fun getItemCount() = 1

    inner class HorizontalViewHolder(val binding: CtQuickFilterRecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(adapter: QuickFilterItemAdapter) {
            binding.rvBaseHorizontal.adapter = adapter
        }
    }
}
