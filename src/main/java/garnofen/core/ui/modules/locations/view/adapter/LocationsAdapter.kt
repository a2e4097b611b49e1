/*
 * Shows one flat list in which header rows and place rows are mixed. A row counts as a header only
 * when its location code equals HEADER_CODE. View types, binding and the sticky header decoration
 * all go through isHeader, so that one check decides each row's role. setData replaces the
 * contents, and only place rows get a click listener.
 */
package garnofen.core.ui.modules.locations.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.databinding.CtLocationsHeaderBinding
import garnofen.core.databinding.CtLocationsItemBinding
import garnofen.core.ui.helpers.ListHeaderItemDecoration

/**
 * The places a locations search found; a tap chooses one. A location with the header code is a
 * header row, kept at the top while its rows scroll under it.
 */
internal class LocationsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListHeaderItemDecoration.StickyHeaderInterface {

    /**
     * The adapter keeps its own list; setData copies the references into it, so later changes to
     * the caller's list do not reach it.
     */
    private val locations = ArrayList<Location>()
    private var onItemClickListener: ((Location) -> Unit)? = null

    /**
     * No notify call is made here, so the RecyclerView redraws only after the caller notifies it.
     */
    fun setData(locationList: List<Location>) {
        locations.clear()
        locations.addAll(locationList)
    }

    fun setOnItemClickListener(onItemClickListener: (Location) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int = locations.size

    override fun getItemViewType(position: Int): Int = if (isHeader(position)) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = if (viewType == TYPE_HEADER) CtLocationsHeaderBinding.inflate(inflater, parent, false).root
        else CtLocationsItemBinding.inflate(inflater, parent, false).root
        // An anonymous holder keeps no bindings; onBindViewHolder binds the item view again on
        // each call.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val location = locations[position]
        if (isHeader(position)) {
            // Header rows return before any click listener is set, and the separate view types
            // keep header views from being reused as place rows.
            CtLocationsHeaderBinding.bind(holder.itemView).locationsHeaderText.text = location.name
            return
        }
        CtLocationsItemBinding.bind(holder.itemView).apply {
            locationsItemHeading.text = location.descriptiveLocation
            // Only type "1" gets the airport label; any other type, including null, gets the
            // address hint.
            locationsItemSubhead.text = context.getString(
                if (location.type == AIRPORT_TYPE) R.string.LocationType_Airport else R.string.user_address_hint
            )
        }
        // The listener is replaced on each bind, so a recycled row reports the location now at its
        // position.
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(location) }
    }

    /**
     * Walks back from itemPosition to 0 and takes the first header found; with headers at 0 and 4,
     * item 6 gives 4, item 3 gives 0, and a list with no header above gives -1.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int =
        (itemPosition downTo 0).firstOrNull { isHeader(it) } ?: -1

    override fun getHeaderLayout(headerPosition: Int): Int = R.layout.ct_locations_header

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // getOrNull skips out-of-range positions, including -1 from getHeaderPositionForItem.
        locations.getOrNull(headerPosition)?.let { header.findViewById<TextView>(R.id.locationsHeaderText)?.text = it.name }
    }

    /**
     * Positions outside the list give a null code, which never equals HEADER_CODE, so they are not
     * headers.
     */
    override fun isHeader(itemPosition: Int): Boolean = locations.getOrNull(itemPosition)?.code == HEADER_CODE

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val HEADER_CODE = -100
        private const val AIRPORT_TYPE = "1"
    }
}
