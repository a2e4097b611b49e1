/*
 * Feeds a RecyclerView with a flat list of locations grouped under header rows, and answers the
 * ListHeaderItemDecoration sticky-header callbacks. setData sorts the input so type "1" entries
 * come first and type "8" last, then inserts header Locations marked by code -100. getItemViewType
 * uses that marker to choose header or item layouts. headerPositions records where the headers sit
 * and is shared by getHeaderPositionForItem, isHeader and bindHeaderData, so it has to match the
 * list after every change.
 */
package garnofen.core.ui.modules.locations

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.ui.helpers.ListHeaderItemDecoration
import garnofen.core.ui.views.atomic.TextView

class LocationsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        ListHeaderItemDecoration.StickyHeaderInterface {

    private var onItemClickListener: View.OnClickListener? = null
    /**
     * Header row indices, all -1 until setData runs; afterwards slot 1 stays 0 and slot 2 holds
     * the index of the "others" header, or 0 when there is none.
     */
    private val headerPositions = intArrayOf(-1, -1, -1)
    private val locations: ArrayList<Location> = ArrayList<Location>()


    fun setData(locationList: List<Location>) {
        locations.clear()
        locations.addAll(locationList)

        headerPositions[0] = 0
        headerPositions[1] = 0
        headerPositions[2] = 0

        // Type "1" sorts first, type "8" last and other types in between; equal or middle types
        // compare as 0, so stable sorting keeps their input order. Example: types [8, 3, 1] become
        // [1, 3, 8].
        locations.sortWith { o1, o2 ->
            if (o1.type == o2.type) {
                return@sortWith 0
            }

            if (o1.type == "1" && o2.type != "1") {
                return@sortWith -1
            }

            if (o1.type != "8" && o2.type == "8") {
                return@sortWith -1
            }

            if (o2.type == "1" || o1.type == "8") 1 else 0
        }

        // Headers are added only to a non-empty list, and code -100 is what later marks them as
        // headers.
        if (locations.isNotEmpty()) {
            val airports = Location()
            airports.name = context.getString(R.string.locations_results_airports)
            airports.type = "1"
            airports.code = -100

            val othersLoc = Location()
            othersLoc.name = context.getString(R.string.locations_results_others)
            othersLoc.type = "8"
            othersLoc.code = -100

            val firstItem = locations[0]
            // If no airport sorts first, one "others" header goes at index 0 and headerPositions
            // stays all 0.
            if (TextUtils.equals(firstItem.type, "1")) {
                processAirport(airports, othersLoc)
            } else {
                locations.add(0, othersLoc)
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Puts the airport header at index 0, then inserts the others header just before the first
     * type "8" entry. Example: [A1, A1, X8] becomes [H1, A1, A1, H8, X8], with headerPositions [0,
     * 0, 3]. The loop stops right after inserting, so the size taken before insertion is never
     * overrun.
     */
    private fun processAirport(airport: Location, othersLoc: Location) {
        locations.add(0, airport)

        if (locations.size > 1) {
            val size = locations.size
            for (i in 1 until size) {
                val location = locations[i]
                if (TextUtils.equals("8", location.type)) {
                    locations.add(i, othersLoc)
                    headerPositions[2] = i
                    break
                }
            }
        }
    }


    fun setOnItemClickListener(onItemClickListener: View.OnClickListener) {
        this.onItemClickListener = onItemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_HEADER) {
            val headerView = LayoutInflater.from(parent.context).inflate(R.layout.ct_locations_header, parent, false)
            holder = ViewHolderHeader(headerView)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ct_locations_item, parent, false)
            // setOnItemClickListener must be called before the first item row is created, or the
            // !! throws.
            holder = ViewHolderItem(view, onItemClickListener!!)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val location = locations[position]
        if (viewType == TYPE_HEADER) {
            processHeader(holder, location)
        } else if (viewType == TYPE_ITEM) {
            processItem(holder, location)
        }
    }

    private fun processHeader(holder: RecyclerView.ViewHolder, location: Location) {
        val viewHolderHeader = holder as ViewHolderHeader
        viewHolderHeader.tvTitle.text = location.name
    }

    private fun processItem(holder: RecyclerView.ViewHolder, location: Location) {
        val viewHolderItem = holder as ViewHolderItem
        viewHolderItem.heading.text = location.descriptiveLocation

        if (location.type == "1") {
            viewHolderItem.subhead.text = context.getString(R.string.LocationType_Airport)
        } else {
            viewHolderItem.subhead.text = context.getString(R.string.user_address_hint)
        }

        viewHolderItem.setupTypeVisibility(location)
        viewHolderItem.bind(location)
    }

    override fun getItemCount(): Int {
        return locations.size
    }

    override fun getItemViewType(position: Int): Int {
        val location = locations[position]
        // A null code counts as an item; only the -100 marker makes a header.
        return if (null == location.code || location.code != -100) {
            TYPE_ITEM
        } else {
            TYPE_HEADER
        }
    }

    /**
     * With headerPositions [0, 0, 3], rows 0 to 2 return 0 and rows 3 and above return 3; when
     * slot 2 is 0, every row returns 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        return if (itemPosition < headerPositions[1]) {
            headerPositions[0]
        } else if (itemPosition < headerPositions[2]) {
            headerPositions[1]
        } else {
            headerPositions[2]
        }
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.ct_locations_header
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // With an empty list there is no header row to read.
        if (locations.isEmpty()) {
            return
        }
        val location = locations[headerPosition]
        val headerText = header.findViewById<TextView>(R.id.locations_header_text)
        headerText.text = location.name
    }

    /**
     * Before setData all slots are -1, so no row matches.
     */
    override fun isHeader(itemPosition: Int): Boolean {
        return headerPositions[0] == itemPosition ||
                headerPositions[1] == itemPosition ||
                headerPositions[2] == itemPosition
    }

    companion object {
        private val TYPE_HEADER = 0
        private val TYPE_ITEM = 1
    }
}
