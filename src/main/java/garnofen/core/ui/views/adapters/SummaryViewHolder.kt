/*
 * Holds a summary row's name and price views, found once at creation; either !! throws if the
 * layout lacks its ID.
 */
package garnofen.core.ui.views.adapters

import androidx.recyclerview.widget.RecyclerView
import android.view.View

import garnofen.core.R
import garnofen.core.ui.views.atomic.TextView

class SummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var name: TextView = itemView.findViewById<TextView>(R.id.summary_extra_name)!!
    var price: TextView = itemView.findViewById<TextView>(R.id.summary_extra_price)!!
}
