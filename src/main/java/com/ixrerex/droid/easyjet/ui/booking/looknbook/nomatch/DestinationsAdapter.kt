/*
 * Shows destinations in a RecyclerView as top-destination cards or similar-destination rows, and
 * the type passed in makes that choice once for the whole adapter. Each item loads its airport
 * image through Picasso from a CMS URL built from the lowercase IATA code, with a default image as
 * fallback. Each item also shows a styled label whose layout depends on whether the name and code
 * fit the item's width. Tapping an item passes its IATA code to the callback given by the caller.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch

import android.graphics.Typeface
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory
import com.ixrerex.droid.easyjet.util.extension.SpanStyle
import com.ixrerex.droid.easyjet.util.extension.applySpanStyles
import com.ixrerex.droid.easyjet.util.extension.getWidth
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.util.Locale

class DestinationsAdapter(private val type: Int, private var destinations: List<DestinationModel>,
                          private val picasso: Picasso, private val onItemClickListener: (String) -> Unit) : RecyclerView.Adapter<DestinationsAdapter.DestinationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestinationViewHolder {
        // viewType is ignored, so every item in one adapter uses the layout picked by type, and
        // any value other than TOP_DESTINATION_TYPE gets the similar-destination layout.
        val view: View = if (type == TOP_DESTINATION_TYPE) LayoutInflater.from(parent.context).inflate(R.layout.top_destination_item, parent, false)
            else
            LayoutInflater.from(parent.context).inflate(R.layout.similar_destination_item, parent, false)
        return DestinationViewHolder(view)
    }

    override fun getItemCount(): Int {
        return destinations.size
    }

    override fun onBindViewHolder(holder: DestinationViewHolder, position: Int) {
        // Posting defers binding to a later main-thread pass, so view.width, which
        // getAirportDetailsText uses to pick the label format, reflects the laid-out item.
        holder.view.post { holder.bind(destinations[position]) }
    }

    inner class DestinationViewHolder(var view: View) : RecyclerView.ViewHolder(view) {

        fun bind(destination: DestinationModel) {
            // The listener is set on every bind so a recycled view reports the code of its current
            // destination.
            view.setOnClickListener { onItemClickListener.invoke(destination.airportIata) }
            loadAirportImage(destination.airportIata)
            if (type == TOP_DESTINATION_TYPE) {
                // Top cards use textSmall and textXSmall, while the similar rows below use the
                // larger textMedium and textSmall pair.
                view.findViewById<CustomTextView>(R.id.destinationAirport)!!.setText(getAirportDetailsText(destination, view.context.resources.getDimensionPixelSize(R.dimen.textSmall),
                        view.context.resources.getDimensionPixelSize(R.dimen.textXSmall)))
            } else {
                view.findViewById<CustomTextView>(R.id.destinationAirport)!!.setText(getAirportDetailsText(destination, view.context.resources.getDimensionPixelSize(R.dimen.textMedium),
                        view.context.resources.getDimensionPixelSize(R.dimen.textSmall)))
            }
        }

        private fun loadAirportImage(destinationIata: String) {
            val cmsEndpoint = EndpointFactory.getCmsEndpoint(view.context)
            val imageResolution = "${cmsEndpoint}client.lookbook.image.airport.%s.355"
            // Locale.ROOT keeps the lowercasing independent of the device language, so IATA LGW
            // yields the endpoint followed by client.lookbook.image.airport.lgw.355.
            val url = String.format(imageResolution, destinationIata.lowercase(Locale.ROOT))
            val defaultUrl = "${cmsEndpoint}client.lookbook.image.airport.default.355"
            picasso.load(url)
                    .placeholder(R.drawable.ic_look_book_placeholder)
                    .into(view.findViewById<ImageView>(R.id.destinationImage)!!, object : Callback {
                        // Fall back to the default airport image when the specific one can't be loaded
                        override fun onError(e: Exception) {
                            picasso.load(defaultUrl).into(view.findViewById<ImageView>(R.id.destinationImage)!!)
                        }

                        override fun onSuccess() {}
                    })
        }


        /**
         * The name uses the book typeface, IATA and country use the light one, and the country is
         * drawn at the smaller size. If the name, a space and the IATA code measure wider than the
         * item view, the long format puts everything on one line split by a bar, e.g. Gatwick LGW
         * | United Kingdom. Otherwise the short format puts the country on a second line.
         */
        private fun getAirportDetailsText(destination: DestinationModel, mediumSize: Int, smallSize: Int): SpannableString {
            val bookTypeface: Typeface = TypefaceUtils.load(view.context.resources.assets, view.context.getString(R.string.ejBook))
            val lightFont: Typeface = TypefaceUtils.load(view.context.resources.assets, view.context.getString(R.string.ejLight))
            val lenghtCalcInput = "${destination.airportName} ${destination.airportIata}"
            return if (lenghtCalcInput.getWidth(bookTypeface, mediumSize.toFloat()) > view.width) {
                String.format(LONG_AIRPORT_NAME_FORMAT, destination.airportName, destination.airportIata, destination.country).applySpanStyles(
                        SpanStyle(destination.airportName, bookTypeface, mediumSize),
                        SpanStyle(destination.airportIata, lightFont, mediumSize),
                        SpanStyle(VERTICAL_BAR_SIGN, lightFont, smallSize),
                        SpanStyle(destination.country, lightFont, smallSize))
            } else {
                String.format(SHORT_AIRPORT_NAME_FORMAT, destination.airportName, destination.airportIata, destination.country).applySpanStyles(
                        SpanStyle(destination.airportName, bookTypeface, mediumSize),
                        SpanStyle(destination.airportIata, lightFont, mediumSize),
                        SpanStyle(destination.country, lightFont, smallSize))
            }
        }

    }
}
