package garnofen.core.data.scope

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The car of an offer or a booking as the SDK hands it to the host app (CarShort.getVehicleDetails).
 */
@Parcelize
data class VehicleDetails(
    val referenceId: String? = null,
    val name: String? = null,
    val orSimilar: String? = null,
    val code: String? = null,
    val asset: String? = null,
    val picture: String? = null,
    val passengers: Int? = null,
    val doors: Int? = null,
    val baggage: Int? = null,
    val fuelType: String? = null,
    val driveType: String? = null,
    val isAirConditioned: Boolean? = null,
    val transmissionType: String? = null,
    val groupType: String? = null,
    val supplier: String? = null,
    val supplierRating: Double? = null,
    val supplierImageUrl: String? = null,
    val seats: String? = null,
    val bags: String? = null,
    val doorsText: String? = null,
    val transmission: String? = null,
    val category: String? = null,
    val categoryFeatures: String? = null,
    val price: Double? = null,
    val pricePerDay: Double? = null,
    val currencyCode: String? = null,
    val isFromWizard: Boolean? = null,
    val isPreferredSupplier: Boolean? = null,
    val preferredSupplierText: String? = null,
    val preferredSupplierTextColor: String? = null,
    val preferredSupplierBorderColor: String? = null,
    val preferredSupplierLogoURL: String? = null
) : Parcelable {

    /**
     * The car of a booking stored in the older format (OldBookingFormat): its model, image, counts
     * and their texts, and the price paid with its currency; the amount due at the desk has no
     * place among the car's details.
     */
    constructor(
        carModel: String?,
        transmissionType: String?,
        image: String?,
        carSeats: Int?,
        carDoors: Int?,
        carBags: Int?,
        carLogo: String?,
        seatsString: String?,
        bagsString: String?,
        doorsString: String?,
        carTransmission: String?,
        prepayPrice: Double?,
        payAtDesk: Double?,
        prepayCurrencyCode: String?
    ) : this(
        name = carModel,
        transmissionType = transmissionType,
        picture = image,
        passengers = carSeats,
        doors = carDoors,
        baggage = carBags,
        supplierImageUrl = carLogo,
        seats = seatsString,
        bags = bagsString,
        doorsText = doorsString,
        transmission = carTransmission,
        price = prepayPrice,
        currencyCode = prepayCurrencyCode
    )
}
