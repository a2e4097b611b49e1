/*
 * Shows another adapter of supplier logo rows inside one row that holds a nested RecyclerView. The
 * wrapped adapter and the layout manager are supplied by the caller, so the logos can be laid out
 * by that manager inside a parent list. The outer list only ever sees this single row.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtLandingRecycleViewBinding
import garnofen.core.ui.modules.landing.view.adapter.SupplierLogoAdapter.LandingSupplierLogoViewHolder

class CustomizedOrientationAdapter(
    private val adapter: RecyclerView.Adapter<LandingSupplierLogoViewHolder>,
    private val layoutMgr: RecyclerView.LayoutManager,
) :
    RecyclerView.Adapter<CustomizedOrientationAdapter.ConcatViewHolder>() {

    inner class ConcatViewHolder(private val binding: CtLandingRecycleViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(adapter: RecyclerView.Adapter<LandingSupplierLogoViewHolder>) {
            binding.landingConcatRecycler.adapter = adapter
        }
    }

    override fun onBindViewHolder(holder: ConcatViewHolder, position: Int) {
        holder.bind(adapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConcatViewHolder {
        // The nested list's width is forced to WRAP_CONTENT. The cast requires its layout params
        // to be LinearLayout.LayoutParams; any other type throws ClassCastException.
        val holder = CtLandingRecycleViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also {
            (it.landingConcatRecycler.layoutParams as LinearLayout.LayoutParams).width =
                ViewGroup.LayoutParams.WRAP_CONTENT
            it.landingConcatRecycler.layoutManager = layoutMgr
        }
        return ConcatViewHolder(holder)
    }

    override fun getItemCount(): Int {
        // Always exactly one row; the wrapped adapter supplies all of the logos.
        return 1
    }
}
