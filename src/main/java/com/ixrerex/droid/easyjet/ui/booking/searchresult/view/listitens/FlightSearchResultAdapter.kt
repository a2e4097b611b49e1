/*
 * Adapter that inflates one flight_search_result_view row for each AvailabilityEntry and fills it
 * through the generated view binding. Each row treats the entry's flights list as a single
 * journey: the origin, departure time and flight number come from the first flight, and the
 * destination and arrival time come from the last one. The date line comes from the adapter-wide
 * flightDate, so every row shows the same date. Fare taps are handled by the row's buttonFares
 * view, which receives the entry, its position, currentFlight and the (Int, Int, Int) callback.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntry
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.domain.model.flight.CurrentFlight
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.databinding.FlightSearchResultViewBinding

class FlightSearchResultAdapter(private val flightList: List<AvailabilityEntry>, private val flightDate: Date?,
     private val currentFlight: CurrentFlight?, private val onClickListener: (Int,Int,Int)->Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.flight_search_result_view, parent, false)
        return FlightSearchResultViewHolder(view)
    }

    override fun getItemCount(): Int {
        return flightList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only FlightSearchResultViewHolder is ever created here, so this branch is the one that
        // runs.
        when (holder) {
            is FlightSearchResultViewHolder -> holder.bind(flightList[position], position)
        }
    }

    inner class FlightSearchResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(flightResult: AvailabilityEntry, position: Int) {
            val component = flightResult.component
            // The safe calls cover only a null component or list; an empty flights list makes
            // first() and last() throw NoSuchElementException.
            val firstFlight: Flight? = component?.flights?.first()
            val component2 = flightResult.component
            val lastFlight: Flight? = component2?.flights?.last()
            // Joins the carrier code and number with a hyphen, e.g. code "AB" and number 123 give
            // "AB-123". A missing part is rendered as the text "null".
            val flightNumber: String = ("${firstFlight?.carrier?.code}-${firstFlight?.number}")
            val originAirport: String = firstFlight?.route?.originAirport?.name ?: ""
            val destinationAirport: String = lastFlight?.route?.destinationAirport?.name ?: ""
            FlightSearchResultViewBinding.bind(itemView).apply {
                iataDeparture.text = firstFlight?.route?.originAirport?.iata
                iataArrival.text = lastFlight?.route?.destinationAirport?.iata
                departureAirportName.text = originAirport
                arrivalAirportName.text = destinationAirport
                this.flightNumber.text = flightNumber
                // Both times use the 24-hour pattern HH:mm, e.g. 07:05; a missing flight or date
                // sets the text to null.
                dateDeparture.text = firstFlight?.departureDate?.time?.let { TimeUtils.formatTime(it, "HH:mm") }
                arrivalDate.text = lastFlight?.arrivalDate?.time?.let { TimeUtils.formatTime(it, "HH:mm") }
                // Gives null when flightDate is null; trim drops any edge spaces left by the "EEE
                // dd MMMM yyyy" format.
                val orderId: String? = flightDate?.let { TimeUtils.formatDate(flightDate, "EEE dd MMMM yyyy") }?.trim()
                date.text = orderId
                buttonFares.bind(availabilityEntry = flightResult, position = position, currentFlight = currentFlight, onClickListener = onClickListener)
                // The spoken description joins the date, the string-resource flight number and the
                // route text with commas, so assistive readers get the row as one phrase.
                itemView.contentDescription = "$orderId ,  ${getFlightNumber(itemView, flightNumber)} ,  ${getFlightInfo(itemView, originAirport, destinationAirport)}"
            }
        }

        private fun getFlightNumber(view: View, flightCodeNumber: String) =
                String.format(view.resources.getString(R.string.common_flightnumber), flightCodeNumber)

        private fun getFlightInfo(
            view: View,
            originAirport: String,
            destinationAirport: String
        ) = String.format(
            view.resources.getString(R.string.flighttracker_details_title_format),
            originAirport,
            destinationAirport
        )
    }
}
