/*
 * Shows the first hotel of the first reservation component held in the injected BookingModel: a
 * header, a room summary, a contact card and an embedded map. onCreate inflates the binding,
 * starts the MapView and asks for the map asynchronously, then either binds the views or finishes
 * when no hotel exists. onMapReady later looks up the same hotel again to show its location or
 * hide the map. Each lifecycle callback is forwarded to the MapView, which needs those calls to
 * work, and tapping the map sends the coordinates to an external maps app as a geo URI.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary.hotel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.holiday.Hotel
import com.ixrerex.droid.easyjet.databinding.ActivityHotelsBinding
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.squareup.picasso.Picasso
import strings.StringConstants
import maps.MapController
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.Logger
import utils.MapHelper
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import rooms.RoomType
import org.apache.commons.lang3.StringUtils
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import java.util.Locale
import javax.inject.Inject
import kotlin.collections.firstOrNull

class HotelActivity : BaseActivity(), OnMapReadyCallback {
    lateinit var binding: ActivityHotelsBinding

    @Inject
    lateinit var bookingModel: BookingModel

    /**
     * Lazy, so it is built on first use in onMapReady, after onCreate has assigned binding;
     * touching it before inflation would fail on the lateinit.
     */
    private val mapController: MapController by lazy { MapController(binding.mapView, null, null, null) }

    private fun bindHeader(hotel: Hotel) {
        // Only the large variant of the first image is used for the cover.
        Picasso.get().load(hotel.images?.firstOrNull()?.large).into(binding.cover)
        binding.hotelTitle.text = hotel.name
        if (hotel.location != null) {
            binding.hotelLocation.text = hotel.location?.getFullAddress()
        } else {
            ViewUtils.hide(binding.hotelLocation)
        }
        if (hotel.starRating != null) {
            binding.hotelStars.starsNumber = hotel.starRating!!
        } else ViewUtils.hide(binding.hotelStars)
    }

    private fun bindRoomDetails(hotel: Hotel) {
        // Guests are summed over all rooms, and a room without a guest list counts as zero; rooms
        // of 2 and 1 guests give 3 guests in 2 rooms.
        val numberOfGuests = hotel.rooms?.sumOf { it.guests?.size ?: 0 } ?: 0
        val numberOfRooms = hotel.rooms?.size ?: 0
        // Check-in comes from the first component's departure date, falling back to a new Date()
        // when any link in the chain is null.
        val checkIn = bookingModel.reservationDetails?.reservation?.reservation?.components?.firstOrNull()?.departureDate?.date ?: Date()
        val formattedCheckIn = EJDateFormatUtils.format(checkIn, "dd MMM yyyy")
        // Nights and, below, the meal plan are read from the first room only.
        val nightsCount = hotel.rooms?.firstOrNull()?.numberOfNights ?: 0
        // A null description becomes an empty entry, so ["Double", null] joins to "Double, "; with
        // no rooms the result is null and the text is set to null.
        val roomTypes = hotel.rooms?.map { it.codeDescription ?: "" }?.let { StringUtils.join(it, ", ") }
        val stayDescription = hotel.rooms?.firstOrNull()?.stayDescription
        // The literal type "Other" is replaced by StringConstants.DEFAULT; any other value is
        // shown as is.
        binding.roomDetails.hotelType.text = if (hotel.typeDescription == "Other") StringConstants.DEFAULT else hotel.typeDescription
        // The icon is set only when a RoomType matches hotel.type; otherwise the layout's image
        // stays.
        RoomType.values().firstOrNull { it.type == hotel.type }?.let { roomType ->
            binding.roomDetails.hotelTypeImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this@HotelActivity,
                    roomType.iconRes()
                )
            )
        }
        // 3 guests in 2 rooms uses guests_rooms, 2 guests in 1 room uses guests_room, and every
        // other case (1 guest, 0 rooms, 0 guests) falls to guest_room.
        binding.roomDetails.totalGuestsAndRooms.text = when {
            numberOfGuests > 1 && numberOfRooms > 1 -> getString(R.string.viewmybooking_roomdetails_guests_rooms, numberOfGuests, numberOfRooms)
            numberOfGuests > 1 && numberOfRooms == 1 -> getString(R.string.viewmybooking_roomdetails_guests_room, numberOfGuests, numberOfRooms)
            else -> getString(R.string.viewmybooking_roomdetails_guest_room, numberOfGuests, numberOfRooms)
        }

        binding.roomDetails.roomTypes.text = roomTypes
        // Only exactly one night takes the singular string; zero nights uses the plural one.
        binding.roomDetails.lengthOfStay.text = when (nightsCount) {
            1 -> getString(R.string.viewmybooking_roomdetails_night_date, nightsCount, formattedCheckIn)
            else -> getString(R.string.viewmybooking_roomdetails_nights_date, nightsCount, formattedCheckIn)
        }
        binding.roomDetails.mealPlan.text = stayDescription
    }

    private fun bindContactDetails(hotel: Hotel) {
        // The card needs a non-blank address and both coordinates; otherwise it returns early and
        // the card stays as the layout declares it.
        if (hotel.location?.getFullAddress().isNullOrBlank() || hotel.location?.latitude == null || hotel.location?.longitude == null) {
            return
        }
        // The !! relies on the location check above.
        binding.locationText.text = hotel.location!!.getFullAddress()
        if (hotel.email.isNullOrBlank()) {
            ViewUtils.hide(binding.emailText)
            ViewUtils.hide(binding.emailIcon)
        } else {
            binding.emailText.text = hotel.email
            ViewUtils.show(binding.emailText)
            ViewUtils.show(binding.emailIcon)
        }

        if (hotel.phone.isNullOrBlank()) {
            ViewUtils.hide(binding.phoneText)
            ViewUtils.hide(binding.phoneIcon)
        } else {
            binding.phoneText.text = hotel.phone
            ViewUtils.show(binding.phoneText)
            ViewUtils.show(binding.phoneIcon)
        }

        // The card is revealed only after the email and phone rows have been set.
        ViewUtils.show(binding.addressCard)
    }

    /**
     * Contact details are bound separately by onCreate after this call.
     */
    private fun populateHotel(hotel: Hotel) {
        binding.backButton.setOnClickListener(::onBackClicked)
        bindHeader(hotel)
        bindRoomDetails(hotel)
    }

    private fun onBackClicked(v: View) = onBackPressed()

    private fun onMapClicked(latLng: LatLng) = openMapsApp()

    private fun openMapsApp() {
        // Reached only from the map click listener, which onMapReady registers after finding both
        // coordinates; these !! reads depend on that.
        val hotel =
            bookingModel.reservationDetails?.reservation?.reservation?.components?.firstOrNull()?.hotels?.firstOrNull()!!
        val latitude = hotel.location!!.latitude!!.toDouble()
        val longitude = hotel.location!!.longitude!!.toDouble()
        // %f writes six decimals with a dot separator, e.g. 51.5 and -0.12 give
        // "geo:51.500000,-0.120000".
        val intentUri = String.format(
            Locale.US,
            "geo:%f,%f",
            latitude,
            longitude
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUri))
        startActivity(intent)
    }

    private fun configureMap(googleMap: GoogleMap) {
        MapHelper.instance.configure(this, googleMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotelsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The MapView must get onCreate with the saved state before getMapAsync; onMapReady then
        // arrives later on its own.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        // The same lookup is repeated in onMapReady and openMapsApp, so all three read the same
        // hotel from bookingModel.
        val hotel = bookingModel.reservationDetails?.reservation?.reservation?.components?.firstOrNull()?.hotels?.firstOrNull()
        if (hotel != null) {
            populateHotel(hotel)
            bindContactDetails(hotel)
        } else {
            // With no hotel the screen closes without binding anything.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * With either coordinate missing the map is hidden and the hotel is logged; the click listener
     * is registered only when both are present.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        configureMap(googleMap)
        val hotel = bookingModel.reservationDetails?.reservation?.reservation?.components?.firstOrNull()?.hotels?.firstOrNull()
        val lat = hotel?.location?.latitude?.toDouble()
        val lng = hotel?.location?.longitude?.toDouble()
        if (lat == null || lng == null) {
            mapController.hideMap()
            Logger.logException(Exception("Missing latitude and longitude for hotel: $hotel"))
        } else {
            mapController.showLocation(
                googleMap,
                LatLng(lat, lng),
                null
            )
            googleMap.setOnMapClickListener(::onMapClicked)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Passes the bundle on so the MapView can restore its state in its own onCreate.
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    companion object {
        /**
         * No extras are sent; the activity reads everything from the injected bookingModel.
         */
        fun launch(context: Context) {
            val intent = Intent(context, HotelActivity::class.java)
            context.startActivity(intent)
        }
    }
}
