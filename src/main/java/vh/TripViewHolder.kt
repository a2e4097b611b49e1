package vh

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.databinding.TripCardBinding
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.squareup.picasso.Picasso

/**
 * One trip card of the trips list: the flight (airports, date, reference, disruption) with its
 * check-in and itinerary buttons, and for a holiday the hotel details, which fold away while the
 * card is not the active one.
 */
class TripViewHolder(
    private val binding: TripCardBinding,
    private val resources: Resources,
) : RecyclerView.ViewHolder(binding.root) {

    private var booking: Booking? = null
    private var unfolded = false

    fun bind(
        booking: Booking,
        picasso: Picasso,
        isCheckInShown: Boolean,
        unfolded: Boolean,
        onCheckIn: (Booking) -> Unit,
        onItinerary: (Booking, Boolean) -> Unit,
    ) {
        this.booking = booking
        with(binding) {
            departureAirportName.text = booking.originCountryName
            arrivalAirportName.text = booking.destinationCountryName
            headerArrivalAirportName.text = booking.destinationCountryName
            myTripsIataFrom.text = booking.originCountryIata
            myTripsIataTo.text = booking.destinationCountryIata
            flightDate.text = booking.departureStringDate
            flightPnr.text = resources.getString(R.string.mybookings_reference, BookingHelper.getPnrOrHolidayId(booking))
            disruptedFlightBanner.visibility = if (booking.isDisrupted) View.VISIBLE else View.GONE
            holidayLogo.visibility = if (booking.hasHolidayID()) View.VISIBLE else View.GONE

            checkinButton.visibility = if (isCheckInShown) View.VISIBLE else View.GONE
            checkinButton.setOnClickListener { onCheckIn(booking) }
            itineraryButton.setOnClickListener { onItinerary(booking, false) }
            moreDetails.setOnClickListener { onItinerary(booking, true) }

            val hotel = booking.holiday?.hotels?.firstOrNull()
            hotelName.text = hotel?.name
            hotelStars.starsNumber = hotel?.starRating ?: 0
            hotelAddress.text = hotel?.location?.let { location ->
                listOf(location.address1, location.address2, location.address3, location.city, location.zip)
                    .filterNot { it.isNullOrBlank() }
                    .joinToString(", ")
            }
            hotelRooms.text = hotel?.rooms?.mapNotNull { it.typeDescription }?.joinToString(", ")
            val imageUrl = hotel?.images?.firstOrNull()?.medium
            if (imageUrl.isNullOrBlank()) { picasso.cancelRequest(hotelImage); hotelImage.setImageDrawable(null) } else picasso.load(imageUrl).into(hotelImage)
        }
        setUnfolded(unfolded, false)
    }

    /** Whether the card has hotel details to fold and unfold. */
    fun hasDetails(): Boolean = booking?.holiday?.hotels?.isNotEmpty() == true

    fun isUnfolded(): Boolean = unfolded

    /** Whether the card has hotel details to fold and unfold, as [hasDetails] tells. */
    val isFoldable: Boolean get() = hasDetails()

    /** Whether the hotel details show, as [isUnfolded] tells. */
    val isExpanded: Boolean get() = unfolded

    /** Shows or folds away the hotel details, as [setUnfolded] does. */
    fun setExpanded(expand: Boolean, smoothScrollTo: Boolean) = setUnfolded(expand, smoothScrollTo)

    /** Shows or folds away the hotel details; folding scrolls the card back to its top (smoothly when asked). */
    fun setUnfolded(unfolded: Boolean, smoothScroll: Boolean) {
        this.unfolded = unfolded
        binding.hotelDetails.visibility = if (unfolded && hasDetails()) View.VISIBLE else View.GONE
        binding.moreDetails.visibility = if (hasDetails()) View.VISIBLE else View.GONE
        if (!unfolded) {
            if (smoothScroll) binding.root.smoothScrollTo(0, 0) else binding.root.scrollTo(0, 0)
        }
    }
}
