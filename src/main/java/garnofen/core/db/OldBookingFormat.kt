/*
 * Holds one booking as a Room row, with scalar columns for car, price, trip and customer data and
 * raw JSON strings for extras, vehicle info and availability. Its one method maps the car fields
 * into a VehicleDetails, folding any chosen insurance into the prepay price.
 */
package garnofen.core.db

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

import garnofen.core.data.scope.VehicleDetails

/**
 * Booking row in the old format, holding complex values as JSON strings.
 */
class OldBookingFormat {

    /**
     * Being lateinit, id must be assigned before it is read, or the read throws.
     */
    @PrimaryKey
    @NonNull
    lateinit var id: String
    /**
     * These text forms of transmission, bags, seats and doors sit beside numeric forms;
     * getVehicleDetails sends carSeats to seatsString but passengers to the numeric carSeats.
     */
    var carTransmission: String? = null
    var carBags: String? = null
    var carSeats: String? = null
    var carDoors: String? = null
    var carModel: String? = null
    var transmissionType: String? = null
    var carImage: String? = null
    var carLogo: String? = null
    var bags: Int? = null
    /**
     * Unlike the other nullable numbers, carCategory starts at 0, not null.
     */
    var carCategory: Int? = 0
    var doors: Int? = null

    /**
     * The SQL default of 0 gives false to rows inserted without this column.
     */
    @ColumnInfo(name = "carGuaranteed", defaultValue = "0")
    var carGuaranteed: Boolean = false
    var carAircon: Boolean = false

    var passengers: Int? = null
    var garnofenCashDiscount: Double? = null

    /**
     * The column name differs from the property name, so SQL must use "garnofenCash".
     */
    @ColumnInfo(name = "garnofenCash", defaultValue = "0")
    var isGarnofenCashSpecialOffer: Boolean = false
    var currencyCode: String? = null
    var carPrice: Double? = null
    var pickupLocation: String? = null
    var pickupDateTime: Long = 0
    var dropOffLocation: String? = null
    var dropOffDateTime: Long = 0
    var userName: String? = null
    var userSurname: String? = null
    var userEmail: String? = null
    var userPhone: String? = null
    var userCountry: String? = null
    var userStateProv: String? = null
    var userCity: String? = null
    var userAddress: String? = null
    var userAge: String? = null
    var userFlightNumber: String? = null
    var userDocId: String? = null
    var userCustLoyaltyProgramId: String? = null
    var userCustLoyaltyMembershipId: String? = null
    var userPostcode: String? = null
    var insuranceId: Int? = null
    var insuranceChecked: Boolean? = null
    var insuranceJSON: String? = null
    var insuranceAmount: Double? = null
    var insuranceCurrencyCode: Double? = null

    /**
     * These stay unparsed strings here; no method in this class reads them.
     */
    var extrasJSON: String? = null
    var vehicleInfoJSON: String? = null
    var availabilityItemJSON: String? = null
    var searchAge: String? = null

    /**
     * Example: carPrice 100.0, insuranceChecked true, insuranceAmount 15.0 gives prepayPrice
     * 115.0. If insuranceChecked is false or null, it gives 100.0. A null carPrice counts as 0.0,
     * and payAtDesk is always 0.0.
     */
    fun getVehicleDetails() = VehicleDetails(
        carModel = carModel,
        transmissionType = transmissionType,
        image = carImage,
        carSeats = passengers,
        carDoors = doors,
        carBags = bags,
        carLogo = carLogo,
        seatsString = carSeats,
        bagsString = carBags,
        doorsString = carDoors,
        carTransmission = carTransmission,
        // Price includes the insurance amount when insurance was chosen
        prepayPrice = (carPrice ?: 0.0).let { if (insuranceChecked == true) it + (insuranceAmount ?: 0.0) else it },
        payAtDesk = 0.0,
        prepayCurrencyCode = currencyCode
    )
}
