/*
 * Shows a stored recent search as two lines: its places, then its pickup and drop-off dates. A tap
 * hands the search back to the callback.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtLandingRecentSearchesItemViewBinding
import garnofen.core.db.RecentSearch
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import java.text.DateFormat
import java.util.Date

/** A recent search (its places and dates); a tap searches it again. Swiping it away is the touch helper's. */
class LandingRecentSearchItemViewHolder(
    private val binding: CtLandingRecentSearchesItemViewBinding,
    private val onItemClick: (RecentSearch) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LandingRecentSearchUiData) {
        // Medium date style in the device's default locale.
        val dates = DateFormat.getDateInstance(DateFormat.MEDIUM)
        // The !! throws if the row layout has no recent_search_text view.
        binding.root.findViewById<TextView>(R.id.recent_search_text)!!.text = with(item.recentSearch) {
            // The drop-off name is added only when present and different from the pickup. For
            // example, "Airport" to "Airport" shows "Airport", while "Airport" to "Station" shows
            // "Airport - Station". Both dates are epoch milliseconds.
            listOfNotNull(pickupName, dropOffName?.takeIf { it != pickupName }).joinToString(" - ") +
                "\n" + dates.format(Date(pickupDateTime)) + " - " + dates.format(Date(dropOffDateTime))
        }
        binding.root.setOnClickListener { onItemClick(item.recentSearch) }
    }
}
