/*
 * Shows a fixed list of Usp entries in a RecyclerView, one row per entry inflated from
 * ct_usp_item. Count and binding read the constructor list directly, so the adapter is never told
 * when that list changes.
 */
package garnofen.core.ui.modules.usp.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.scope.Usp
import garnofen.core.ui.views.atomic.ImageView
import garnofen.core.ui.views.atomic.TextView

internal class UspAdapter(private val usps: List<Usp>) : RecyclerView.Adapter<UspAdapter.USPViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): USPViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ct_usp_item, parent, false)
        return USPViewHolder(view)
    }

    override fun getItemCount(): Int {
        return usps.size
    }

    override fun onBindViewHolder(holder: USPViewHolder, position: Int) {
        holder.bind(usps[position])
    }

    inner class USPViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(usp: Usp) {
            // Each !! makes a missing view id in the row layout fail with a NullPointerException
            // when the row is bound.
            val icon = view.findViewById<ImageView>(R.id.ad_icon)!!
            val heading = view.findViewById<TextView>(R.id.ad_heading)!!
            val subhead = view.findViewById<TextView>(R.id.ad_subhead)!!

            icon.setVectorDrawable(usp.resourceId)
            // headingId and subheadId are string resource ids, resolved against the row's context
            // on every bind.
            heading.text = view.context.getString(usp.headingId)
            subhead.text = view.context.getString(usp.subheadId)
        }

    }
}
