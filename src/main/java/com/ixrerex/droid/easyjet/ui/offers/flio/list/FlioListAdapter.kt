/*
 * Shows a vertical list whose first row is a header naming the departure city and whose other rows
 * are offer cards, one per FlioOffer. getItemViewType picks the row kind from the position.
 * onCreateViewHolder inflates the matching layout with side margins, and onBindViewHolder fills
 * it, shifting positions by one to index the offers. Tapping a card passes its offer to the
 * callback given at construction.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio.list

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.flio.FlioOffer
import ff.ImageLoader
import roboguice.util.Strings

/**
 * View type codes that getItemViewType returns and that onCreateViewHolder and onBindViewHolder
 * compare against.
 */
private const val TYPE_HEADER = 0
private const val TYPE_ITEM = 1

class FlioListAdapter(private val titleCityDeparture: String?, private val flioOffers: List<FlioOffer>,
                      private val flioOfferOnlick: (FlioOffer) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class FlioViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var rootContainer: View = view.findViewById(R.id.root_container)
        var tourTitle: TextView = view.findViewById(R.id.tourTitle)
        var tourDescription: TextView = view.findViewById(R.id.tourDescription)
        var tourImage: ImageView = view.findViewById(R.id.tourImg)
        var context: Context = view.context
    }

    inner class FlioViewHolderHeader internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var departureCity: TextView = view.findViewById(R.id.headerFlioList)
        var context: Context = view.context
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.flio_header_list, parent, false)
            view.layoutParams = getMarginsLayoutParams(parent)
            FlioViewHolderHeader(view)
        } else {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.flio_card, parent, false)
            v.layoutParams = getMarginsLayoutParams(parent)
            FlioViewHolder(v)
        }
    }

    /**
     * Both row kinds get full width, wrapped height and the spacing_large dimension as left and
     * right margins, with no top or bottom margin.
     */
    private fun getMarginsLayoutParams(parent: ViewGroup): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        val margin = parent.resources.getDimensionPixelSize(R.dimen.spacing_large)
        params.setMargins(margin, 0, margin, 0)
        return params
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_ITEM) {
            // position 0 is the header, so offers start at position 1
            val dataSetPosition = position - 1
            // Example: with three offers getItemCount is 4, and position 3 reads flioOffers[2],
            // the last offer.
            val data = flioOffers[dataSetPosition]
            val holderItem = holder as FlioViewHolder
            holderItem.tourTitle.text = data.title
            holderItem.tourDescription.text = data.sub_title
            ImageLoader.with(holderItem.context)
                .load(data.mobileImage)
                .into(holderItem.tourImage)

            // The listener captures this row's offer, so a recycled holder is rebound to the offer
            // at its new position.
            holderItem.rootContainer.setOnClickListener {
                flioOfferOnlick.invoke(data)
            }
        } else {
            val holderHeader = holder as FlioViewHolderHeader
            // Joins the carousel heading and the city with one space; titleCityDeparture is
            // nullable, so the text depends on how Strings.join treats a null element.
            val stringBuilder = arrayOf(
                holderHeader.context.getString(R.string.flio_carousel_heading),
                titleCityDeparture
            )
            holderHeader.departureCity.text = Strings.join(" ", *stringBuilder)

        }
    }

    /**
     * One extra row for the header, so an empty offer list still shows the header alone.
     */
    override fun getItemCount(): Int = flioOffers.size + 1

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HEADER
            else -> TYPE_ITEM
        }
    }
}
