/*
 * Fills one card of the boarding pass list from a group of passes that share a flight and booking,
 * taking every displayed field from the first pass in the group. bind sizes the card and its
 * shadows for a single-card or multi-card layout, writes route, times and counts into the binding,
 * wires the view button, and asks the supplied loader to fill the header image. Navigation and
 * image loading are delegated to lambdas passed into bind, and the CMS base URL is resolved once
 * per holder.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass.boardingpasslist

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.databinding.BoardingPassItemViewBinding
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassActivity
import com.ixrerex.droid.easyjet.ui.widget.CustomCardView
import com.ixrerex.droid.easyjet.util.dates.DateUtil
import analytics.EjAnalyticsManager
import analytics.ActionEvent
import java.util.ArrayList
import java.util.Locale
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory

/**
 * Represents the boarding pass item view
 */
class BoardingPassViewHolder @JvmOverloads constructor(
    val containerView: View,
    private val singleItemTopMargin: Int,
    private val itemWidth: Int,
    private val ejAnalyticsManager: EjAnalyticsManager,
    val binding: BoardingPassItemViewBinding
) : RecyclerView.ViewHolder(containerView) {

    /**
     * Resolved once when the holder is created and reused for every bind.
     */
    private val cmsBaseUrl: String = EndpointFactory.getCmsEndpoint(itemView.context)

    fun bind(listOfBoardingPasses: ArrayList<BoardingPass>,
             isSingleItem: Boolean,
             numberOfAvailableBoardingPasses: Int,
             totalPassengers: Int,
             onLoadImage: (String, ImageView, String) -> Unit,
             startActivityCallback: (Intent) -> Unit
    ) {

        // Set adapter margins & card width
        setViewLayoutParams(isSingleItem = isSingleItem)

        // Set the flight details (Bottom cardview) shadow
        setFlightDetailsShadow(
            CustomCardView.ShadowGravity.BOTTOM,
            bottomShadowVisible = true,
            isSingleItem = isSingleItem
        )

        // The group must be non-empty: an empty list throws IndexOutOfBoundsException here, before
        // any field is written.
        val boardingPass = listOfBoardingPasses[0]

        binding.headerArrivalAirportName.text = boardingPass.arrivalAirportName ?: ""
        binding.bpItemIataFrom.text = boardingPass.departureIata
        binding.bpItemIataTo.text = boardingPass.arrivalIata
        if (boardingPass.pnr != null) {
            binding.bookingReference.text = boardingPass.pnr
        }

        // departureDate is parsed as yyyyMMdd. If parsing gives null, the header date keeps its
        // current text; otherwise it shows weekday, day, short month and year.
        val date = EJDateFormatUtils.convertStringToDate(boardingPass.departureDate, "yyyyMMdd")
        if (date != null) {
            val formatedDate = DateUtil.formatDate(date,"EEE dd MMM yyyy")
            binding.bpItemDepartDateHeader.text = formatedDate
        }

        val lc_day = EJDateFormatUtils.formatDatePlainText(boardingPass.departureDate)
        val lc_time = EJDateFormatUtils.formatDate(boardingPass.departureTime)
        // Formatted as day plus full month name, and empty when the flight's arrivalDate is null.
        val utc_day =  boardingPass.flight.arrivalDate?.let { DateUtil.formatDate(it, "dd MMMM") } ?: ""
        val utc_time = EJDateFormatUtils.generateAndFormatArrivalTimeBasedOnFlight(
            Locale.getDefault(),
            boardingPass.departureDate,
            boardingPass.departureTime,
            boardingPass.flight
        )

        // Each line is written as "day - time" only when both of its parts are non-empty;
        // otherwise the view keeps its current text.
        if (lc_day.isNotEmpty() && lc_time.isNotEmpty()) {
            binding.bpItemDepartDate.text = "$lc_day - $lc_time"
        }
        if (utc_day.isNotEmpty() && utc_time.isNotEmpty()) {
            binding.bpItemArrivalDate.text = "$utc_day - $utc_time"
        }

        binding.bpItemDepartureAirport.text = boardingPass.departureAirportName
        binding.bpItemArrivalAirport.text = boardingPass.arrivalAirportName
        binding.flightNumber.text = boardingPass.flightNumber

        // Both counts are passed to the resource template as strings, e.g. 2 and 3 become "2" and
        // "3" as its two arguments.
        binding.bpItemNumberOfBpsDownloaded.text =
            getBoardingPassTotalText(
                numberOfAvailableBoardingPasses,
                totalPassengers
            )

        // A group with more than one pass gets the view-passes label, and a single pass gets the
        // view-pass label.
        if (listOfBoardingPasses.size > 1)
        {
            binding.bpItemViewBoardingPassesButton.text = itemView.resources.getString(R.string.checkin_checkinall_viewpasses_button)
        }
        else
        {
            binding.bpItemViewBoardingPassesButton.text = itemView.resources.getString(R.string.boardingpass_page_viewpass_cta)
        }
        // setOnClickListener replaces the previous listener, so a recycled card opens the group
        // from its latest bind.
        binding.bpItemViewBoardingPassesButton.setOnClickListener {
            onBoardingPassClick(listOfBoardingPasses, itemView.context  , startActivityCallback)
            ejAnalyticsManager.track(ActionEvent("View"))
        }

        // Set the shared shelf image
        setImageHeader(boardingPass.arrivalIata,onLoadImage)
    }

    /**
     * Set the margin and the card width
     * @param isSingleItem Whether the card is a single one or not in the list
     */
    private fun setViewLayoutParams(isSingleItem: Boolean) {
        val params =
            itemView.layoutParams as RecyclerView.LayoutParams
        // Both branches set width and top margin, so a recycled card never keeps the other
        // layout's values.
        if (isSingleItem) {
            params.width = LinearLayout.LayoutParams.MATCH_PARENT
            params.topMargin = singleItemTopMargin
        } else {
            params.width = itemWidth
            params.topMargin = 0
        }
        itemView.layoutParams = params
    }

    /**
     * Set the main boarding pass shadow, usefull to display margins for adapter items
     * @param shadowGravity The [CustomCardView.ShadowGravity]
     * @param isSingleItem Whether the card is a single one or not in the list
     * @param bottomShadowVisible Whether to set the bottom shadow visible or not
     */
    private fun setFlightDetailsShadow(
        shadowGravity: CustomCardView.ShadowGravity,
        bottomShadowVisible: Boolean,
        isSingleItem: Boolean
    ) {
        // The gravity and visibility flags are set first because applyBackground, called last,
        // draws the background from them.
        val customCardView = binding.flightDetails
        // Set single item card shadow to transparent
        if (isSingleItem) {
            customCardView.leftShadowVisible = false
            customCardView.rightShadowVisible = false
        }

        // Shelf shadows
        customCardView.shadowGravity = shadowGravity
        customCardView.bottomShadowVisible = bottomShadowVisible

        // Set the card background
        customCardView.applyBackground()
    }

    private fun onBoardingPassClick(
        listOfBoardingPasses: ArrayList<BoardingPass>,
        context: Context,
        startActivityCallback: (Intent) -> Unit
    ) {
        // Only the first pass's flight number, PNR and departure date are sent, under the keys
        // flightNumber, pnr and departure_date. The activity gets no pass list.
        val i = Intent(context, BoardingPassActivity::class.java)
        i.putExtra("flightNumber", listOfBoardingPasses[0].flightNumber)
        i.putExtra("pnr", listOfBoardingPasses[0].pnr)
        i.putExtra("departure_date",
            listOfBoardingPasses[0].departureDate)
        // The caller's callback starts the activity; the holder never starts it directly.
        startActivityCallback(i)
    }

    /**
     * Set the main view header image
     * @param headerArrivalAirportIataCode Airport to be set
     */
    private fun setImageHeader(
        headerArrivalAirportIataCode: String,
        onLoadImageVm: (String, ImageView, String) -> Unit
    ) {
        // Arguments follow the order of onLoadImage in the view model: base URL, target view,
        // arrival IATA code.
        onLoadImageVm(cmsBaseUrl, binding.headerImage, headerArrivalAirportIataCode)
    }

    private fun getBoardingPassTotalText(
        numberOfAvailableBoardingPasses: Int,
        totalPassengers: Int
    ): String {
        return String.format(
            itemView.resources.getString(R.string.boardingpass_page_passes_runningtotal),
            Integer.toString(numberOfAvailableBoardingPasses),
            Integer.toString(totalPassengers)
        )
    }
}
