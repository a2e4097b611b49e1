/*
 * Fills a rental receipt screen with the details of one stored booking. The constructor injects
 * the rental core, passenger, language, transport and booking interactor dependencies through the
 * activity's app component. init stores the screen module, registers this presenter with the
 * booking interactor and then asks it for the booking by id. onBookingFetched writes locations,
 * times, contact details, insurance, vehicle specs and prices into views looked up by id on the
 * module's view. init must run before onBookingFetched, because the module field is only assigned
 * there.
 */
package garnofen.core.ui.modules.receiptDetails

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import ba.c_2

import bx.e_2

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.helpers.ImageUtils
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.detail.BookingDetailInteractorInterface
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.ui.views.partner.Vehicle
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages

import java.util.Date

import javax.inject.Inject

class ReceiptDetailsPresenter(activity: GarnofenActivity) : ReceiptDetailsPresenterInterface {

    /**
     * Kept as the Context that populateVehicle uses for image loading.
     */
    private val garnofenActivity: GarnofenActivity
    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mReceiptDetailsModule: ReceiptDetailsModule

    init {
        this.garnofenActivity = activity
        // Fills the @Inject fields declared below, so they stay unset until this runs and the
        // activity's component must be able to inject this type.
        activity.appComponent.inject(this)
    }

    @Inject
    lateinit var core: RentalCore

    @Inject
    lateinit var ctPassenger: CTPassenger

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var transport: Transport

    @Inject
    lateinit var bookingInteractor: BookingDetailInteractorInterface

    /**
     * The module is stored and the presenter registered before the fetch starts, so a result
     * delivered straight away finds both already in place.
     */
    override fun init(receiptDetailsModule: ReceiptDetailsModule, bookingId: String) {
        mReceiptDetailsModule = receiptDetailsModule
        bookingInteractor.setReceiptDetailsPresenter(this)
        bookingInteractor.fetchBooking(bookingId)
    }

    /**
     * Views are looked up by id on the module's view on every write, with no caching, and fields
     * without data keep whatever text the layout already holds.
     */
    override fun onBookingFetched(booking: Booking) {
        // pickup location
        mReceiptDetailsModule.view.findViewById<TextView>(R.id.receiptPickuplocation).text = booking.pickupLocation
        // dropoff location
        mReceiptDetailsModule.view.findViewById<TextView>(R.id.receiptDropoffLocation).text = booking.dropOffLocation
        //pickup and dropoff time
        if (booking.pickupDateTime != 0L && booking.dropOffDateTime != 0L) {
            // A time of 0L is treated as unset, and both times must be non-zero before either
            // label is written; a set pickup with a 0 dropoff leaves both labels untouched.
            mReceiptDetailsModule.view.findViewById<TextView>(R.id.receiptPickupDateTime).text = DateTimeUtils.getLocalizedDateTime(Date(booking.pickupDateTime))
            mReceiptDetailsModule.view.findViewById<TextView>(R.id.receiptDropoffDateTime).text = DateTimeUtils.getLocalizedDateTime(Date(booking.dropOffDateTime))
        }
		// user information
        mReceiptDetailsModule.view.findViewById<TextView>(R.id.receiptUserName).text = booking.userName + " " + booking.userSurname
        mReceiptDetailsModule.view.findViewById<TextView>(R.id.receiptUserPhone).text = booking.userPhone
        mReceiptDetailsModule.view.findViewById<TextView>(R.id.receiptUserEmail).text = booking.userEmail

        //Insurance
        mReceiptDetailsModule.view.findViewById<LinearLayout>(R.id.receiptInsurance).visibility = if (booking.insuranceChecked) View.VISIBLE else View.GONE
        // The label comes from a string resource with every word capitalized, not from the
        // booking.
        mReceiptDetailsModule.view.findViewById<TextView>(R.id.receiptInsuranceIncluded).text = StringBuilders.capitalizeEveryWord(languages.get(R.string.title_details_vehicle))

        mReceiptDetailsModule.view.findViewById<View>(R.id.ct_car_summary).visibility = View.VISIBLE
        mReceiptDetailsModule.view.findViewById<ConstraintLayout>(R.id.widgetBasketPanel).visibility = View.GONE
        e_2().a(R.color.General_Transparent)
        populateVehicle(this.garnofenActivity, booking.vehicle, mReceiptDetailsModule)

        //Pricing
        var price: Double = booking.carPrice
        if (booking.insuranceChecked) {
            price += booking.insuranceAmount
            mReceiptDetailsModule.view.findViewById<LinearLayout>(R.id.receiptPaymentInsuranceContainer).visibility = View.VISIBLE
            mReceiptDetailsModule.view.findViewById<TextView>(R.id.receiptPaymentInsurance).text = UnitsConverter.doubleToMoney(booking.insuranceAmount, booking.currencyCode)
        } else {
            mReceiptDetailsModule.view.findViewById<LinearLayout>(R.id.receiptPaymentInsuranceContainer).visibility = View.GONE
        }
        // The car and total price labels are written only when a currency code exists, although
        // the total is computed either way.
        if (booking.currencyCode != null) {
            //car price
            mReceiptDetailsModule.view.findViewById<TextView>(R.id.receiptPaymentCar).text = UnitsConverter.doubleToMoney(booking.carPrice, booking.currencyCode)
            //total price
            mReceiptDetailsModule.view.findViewById<TextView>(R.id.receiptPaymentTotal).text = UnitsConverter.doubleToMoney(price, booking.currencyCode)
        }

    }

    companion object {
        /**
         * Lives in the companion so it can run without a presenter instance; the caller passes the
         * Context and module explicitly.
         */
        fun populateVehicle(context: Context, vehicle: garnofen.core.ui.views.partner.Vehicle, receiptDetailsModule: ReceiptDetailsModule) {
            ImageUtils.loadWithGlide(context, receiptDetailsModule.view.findViewById<ImageView>(R.id.receiptVehicleImage), vehicle.image)
            receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsModel).text = vehicle.model
            receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsModel).visibility = View.VISIBLE
            c_2.b(context)
                    .a(vehicle.logo).a(receiptDetailsModule.view.findViewById<ImageView>(R.id.receiptLogo))
            // Each optional spec follows the same pattern: non-empty text is shown, while an empty
            // string hides the view and leaves its old text in place.
            if (vehicle.seats != "") {
                receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsSize).text = vehicle.seats
                receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsSize).visibility = View.VISIBLE
            } else {
                receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsSize).visibility = View.GONE
            }
            if (vehicle.bags != "") {
                receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsBags).text = vehicle.bags
                receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsBags).visibility = View.VISIBLE
            } else {
                receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsBags).visibility = View.GONE
            }
            if (vehicle.doors != "") {
                receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsDoors).text = vehicle.doors
                receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsDoors).visibility = View.VISIBLE
            } else {
                receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsDoors).visibility = View.GONE
            }
            if (vehicle.transmission != "") {
                receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsTransmission).text = vehicle.transmission
                receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsTransmission).visibility = View.VISIBLE
            } else {
                receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsTransmission).visibility = View.GONE
            }
            // Air conditioning is a flag, so only visibility changes and the label's text comes
            // from the layout.
            if (vehicle.isAircon) {
                receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsAircon).visibility = View.VISIBLE
            } else {
                receiptDetailsModule.view.findViewById<TextView>(R.id.receiptDetailsAircon).visibility = View.GONE
            }
        }
    }
}
