package tours

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import analytics.EjAnalyticsManager
import com.ixrerex.droid.easyjet.data.model.cms.ToursResponseData
import com.ixrerex.droid.easyjet.data.model.cms.ToursValues
import com.ixrerex.droid.easyjet.databinding.TourItemCardBinding
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CTStartingPage
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher
import com.squareup.picasso.Picasso

/**
 * The itinerary's tours carousel: one tour_item_card page per tour of the response (its default
 * card last); tapping a page opens the tour's page.
 */
class TourBinder(
    private val viewPager: ViewPager2?,
    private val activity: Activity,
    private val accessibilityUtils: EJAccessibilityUtils,
    private val lifecycle: Lifecycle
) {

    fun bind(toursResponseData: ToursResponseData, source: CTStartingPage, ejAnalyticsManager: EjAnalyticsManager) {
        viewPager?.adapter = TourAdapter(toursResponseData.getValues())
    }

    /** Drops the pages, so the pager holds no view of a destroyed screen. */
    fun release() {
        viewPager?.adapter = null
    }

    private inner class TourAdapter(private val tours: List<ToursValues>) :
        RecyclerView.Adapter<TourAdapter.TourHolder>() {

        inner class TourHolder(val binding: TourItemCardBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TourHolder(TourItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = tours.size

        override fun onBindViewHolder(holder: TourHolder, position: Int) {
            val tour = tours[position]
            with(holder.binding) {
                tourTitle.text = tour.name
                tourDescription.text = tour.summary ?: tour.description
                currencyText.text = listOfNotNull(tour.currency, tour.price).joinToString(" ")
                ratingBar.rating = tour.overallRating
                reviewText.text = tour.numberOfReviews.toString()
                Picasso.get().load(tour.photoURLS?.firstOrNull()).into(tourImg)
                // With a screen reader on, the card is read as one item: its title and price.
                if (accessibilityUtils.isEnabled()) {
                    root.contentDescription = "${tour.name.orEmpty()} ${currencyText.text}"
                }
                root.setOnClickListener { ExternalLinkLauncher.openUrl(activity, tour.redirectURL) }
            }
        }
    }
}
