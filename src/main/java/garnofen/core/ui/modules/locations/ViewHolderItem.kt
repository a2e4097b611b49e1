/*
 * Row holder for a location list. It caches the row's views and routes taps to a single listener
 * passed in. It tags the row with its item and picks an icon from the location's type code.
 */
package garnofen.core.ui.modules.locations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.ui.views.atomic.ImageView
import garnofen.core.ui.views.atomic.TextView

class ViewHolderItem(itemView: View, onItemClickListener: View.OnClickListener) :
    RecyclerView.ViewHolder(itemView) {

    var heading: TextView = itemView.findViewById(R.id.locations_item_heading)
    var subhead: TextView = itemView.findViewById(R.id.locations_item_subhead)
    private val icon: ImageView = itemView.findViewById(R.id.locations_item_icon)


    init {
        itemView.setOnClickListener(onItemClickListener)
    }

    /**
     * Only stores the item in the view tag, replacing the previous one when the holder is
     * recycled; heading and subhead text are set by the caller through the public fields.
     */
    fun bind(recentSearch: Any) {
        itemView.tag = recentSearch
    }

    // "1" marks an airport, "8" a point of interest
    fun setupTypeVisibility(location: Location)
    {
            // Any other type shows no icon.
            when (location.type) {

                    "1" ->
                            icon.setVectorDrawable(R.drawable.ct_airplane_takeoff)
                    "8" -> icon.setVectorDrawable(R.drawable.ct_place_black_24dp)
                    else -> icon.setImageDrawable(null)
            }
    }



}
