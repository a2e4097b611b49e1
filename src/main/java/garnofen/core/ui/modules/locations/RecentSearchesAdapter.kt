/*
 * Lists recent searches under a title header. Each row shows the pick-up location, the date range
 * and a type icon. setData puts a blank RecentSearch at index 0, so adapter positions index the
 * backing list directly: position 0 is the header, and position n shows search n-1 of the list
 * that was given. Tapping a row passes its RecentSearch to the click listener supplied at
 * construction.
 */
package garnofen.core.ui.modules.locations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Location
import garnofen.core.db.RecentSearch
import garnofen.core.ui.views.atomic.ImageView
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.utils.Languages

class RecentSearchesAdapter(
    internal val clickListener: (RecentSearch) -> Unit?,
    private val languages: Languages
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * When it is non-empty, index 0 holds the placeholder row; an empty input leaves it empty, so
     * not even the header is shown.
     */
    private val recentSearches = ArrayList<RecentSearch>()

    fun setData(recentSearchesList: List<RecentSearch>) {
        recentSearches.clear()
        if (recentSearchesList.isNotEmpty()) {
            recentSearches.addAll(recentSearchesList)
            // Example: two searches give three rows, with the header at 0 and the searches at 1
            // and 2.
            recentSearches.add(0, RecentSearch())
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType comes from getItemViewType, so only position 0 gets the header layout.
        val viewHolder = when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.ct_locations_header, parent, false)
                ViewHolderHeader(itemView = view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.ct_locations_item, parent, false)
                ItemViewHolder(mItemView = view)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(getItemViewType(position)) {
            // The header title comes from languages, so it follows the app's language setup rather
            // than reading the resource directly.
            TYPE_HEADER -> (holder as ViewHolderHeader).tvTitle.text = languages.get(R.string.Recent_Searches)
            TYPE_ITEM -> {
                // Indexing by position works here because the placeholder already takes index 0.
                var location = recentSearches[position].pickupLocation
                (holder as ItemViewHolder).heading.text = location.descriptiveLocation
                val pickupDateTime = recentSearches[position].pickupDateTime
                val dropoffDateTime = recentSearches[position].dropOffDateTime
                // The subhead shows the pick-up and drop-off dates of this search.
                holder.subhead.text = getLongPeriod(pickupDateTime, dropoffDateTime)
                holder.setupTypeVisibility(location)
                // The listener is reset on every bind, so a recycled holder reports the search it
                // currently shows.
                holder.setOnClick(recentSearches[position])
            }
        }
    }

    /**
     * Each timestamp is formatted with the "dd MMM" pattern, and the two are joined by " - ".
     */
    private fun getLongPeriod(pickupDateTime: Long, dropOffDateTime: Long): String {
        return "%s - %s".format(
                UnitsConverter.calendarToString(pickupDateTime, "dd MMM"),
                UnitsConverter.calendarToString(dropOffDateTime, "dd MMM"))
    }

    override fun getItemCount(): Int {
        return recentSearches.size
    }

    /**
     * References to the row views are looked up once per holder and reused on every bind.
     */
    inner class ItemViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        internal var heading: TextView = mItemView.findViewById(R.id.locations_item_heading)
        internal var subhead: TextView = mItemView.findViewById(R.id.locations_item_subhead)
        private val icon: ImageView = mItemView.findViewById(R.id.locations_item_icon)

        internal fun setOnClick(recentSearch: RecentSearch) {
            // The click sends the search bound most recently, not the one the holder was first
            // made for.
            mItemView.setOnClickListener { clickListener.invoke(recentSearch) }
        }

        /**
         * Types other than "1" and "8" show no icon.
         */
        fun setupTypeVisibility(location: Location) {

            // Set the icon according to the location type
            when (location.type) {
                "1" -> icon.setVectorDrawable(R.drawable.ct_airplane_takeoff)
                "8" -> icon.setVectorDrawable(R.drawable.ct_place_black_24dp)
                else -> icon.setImageDrawable(null)
            }
        }
    }

    /**
     * Only position 0 is the header; every other position is an item, so the list must contain the
     * placeholder whenever it has any rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }
}
