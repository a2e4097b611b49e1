package garnofen.core.db

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import garnofen.core.data.internal.CostingsInfo
import garnofen.core.data.internal.Extra
import garnofen.core.data.internal.Fee
import garnofen.core.data.internal.InsuranceDetails
import garnofen.core.data.internal.LocationInfo
import garnofen.core.data.internal.SpecialOfferData
import garnofen.core.data.internal.UserDetails
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.data.internal.VendorInfo
import garnofen.core.data.session.SessionData
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.utils.classtypes.LocalClassTypeCategoryResolver
import garnofen.api.common.Enumerable
import com.google.gson.Gson
import java.io.Serializable

@Entity(tableName = "bookings")
/**
 * A stored booking. Room reads an embedded group whose columns are all NULL back as null.
 */
data class Booking @JvmOverloads constructor(
    @PrimaryKey
    val id: String,
    val resId: String,
    val portalUrl: String?,
    @Embedded
    var vehicleSpecs: VehicleSpecs?,
    @Embedded
    var vendorInfo: VendorInfo?,
    @Embedded
    var userDetails: UserDetails?,
    @Embedded
    var insuranceDetails: InsuranceDetails?,
    @Embedded
    var locationInfo: LocationInfo?,
    @Embedded
    var costingsInfo: CostingsInfo?,
    @Ignore
    var feesList: List<Fee>? = null,
    @Ignore
    var extraCharges: List<Extra>? = null,
    @Ignore
    var offers: List<SpecialOfferData>? = null,
    var insuranceCurrencyCode: Double? = null,
    var availabilityItemJSON: String? = null,
    var vehicleInfoJSON: String? = null,
    var insuranceJSON: String? = null,
    var extrasJSON: String? = null
) : Serializable {

    // A column of the table (Database's migration adds it) that the generated BookingDao_Impl does
    // not read, so it holds what is known in memory only.
    @Ignore
    var status: String? = null

    /**
     * The booking just confirmed under [id], built from what the session holds: the selected car
     * and its supplier, the driver, the cover, the trip and its prices (the reservation UID is not
     * in the session, so resId stays empty, the column's default). The car, its vendor info, the
     * chosen extras and the cover are also kept as JSON for the booking's payment summary.
     * [categoryClassLocalisedId] is the string resource of the car's class.
     */
    @Ignore
    @JvmOverloads
    constructor(id: String, sessionData: SessionData, categoryClassLocalisedId: Int? = null) : this(
        id, "", null,
        sessionData.transport().rentalItem()?.let { item ->
            val vehicle = item.vehicle
            val offers = item.specialOffers()
            VehicleSpecs(
                carModel = vehicle?.name,
                carImage = vehicle?.picture,
                carSeats = vehicle?.passenger?.toString(),
                carBags = vehicle?.baggage?.toString(),
                carDoors = vehicle?.doors?.toString(),
                carTransmission = vehicle?.transmission?.name,
                carAircon = item.isAircon,
                carPrice = item.totalPrice,
                carCategory = categoryClassLocalisedId,
                carCategoryName = Enumerable.CarGroup.getCarGroup(vehicle?.size)
                    ?.let { LocalClassTypeCategoryResolver.carClassGroupType(it) },
                carGuaranteed = offers?.any { it.type == "guaranteed_mam" } == true,
                carFuelType = vehicle?.fuelType,
                isNewCarGuaranteed = offers?.any { it.type == "new_cars" } == true,
                passengers = vehicle?.passenger,
                doors = vehicle?.doors,
                bags = vehicle?.baggage,
                transmissionType = vehicle?.transmission?.name
            )
        },
        sessionData.transport().rentalItem()?.let { item ->
            VendorInfo(item.vendor?.companyShortName, ImageWrapper.getSupplierUrlPath(item))
        },
        sessionData.passenger().let { passenger ->
            UserDetails(
                userName = passenger.name,
                userSurname = passenger.surname,
                userEmail = passenger.email,
                userPhone = passenger.phoneWithCountryCode,
                userAddress = passenger.address,
                userCity = passenger.city,
                userPostcode = passenger.postcode,
                userCountry = passenger.countryISO,
                userFlightNumber = passenger.flightNumber,
                userAge = passenger.age,
                userCustLoyaltyMembershipId = passenger.custLoyaltyMembershipId,
                userCustLoyaltyProgramId = passenger.custLoyaltyProgramId,
                userStateProv = passenger.stateProv,
                userDocId = passenger.docId
            )
        },
        sessionData.insurance().let { insurance ->
            InsuranceDetails(
                insuranceAmount = insurance.amount,
                insuranceChecked = insurance.insuranceObservable.value,
                currencyCode = insurance.planCostCurrencyCode,
                insuranceCode = insurance.id,
                insuranceCompany = insurance.companyShortName,
                isZeroExcessInsurance = insurance.zeroExcessCheckedObservable.value == true,
                insuranceLogo = insurance.imageUrl,
                insurancePolicyUrl = insurance.termsAndConditionsUrl,
                searchAge = sessionData.rentalCore().age.toString()
            )
        },
        sessionData.rentalCore().let { core ->
            LocationInfo(
                pickupLocation = core.pickupLocation?.name,
                pickupDateTime = core.pickupDateTime.timeInMillis,
                pickUpCountryCode = core.pickupLocation?.countryCode,
                dropOffCountryCode = core.getDropOffLocation()?.countryCode,
                dropOffLocation = core.getDropOffLocation()?.name,
                dropOffDateTime = core.dropOffDateTime?.timeInMillis ?: 0
            )
        },
        sessionData.transport().rentalItem()?.let { item ->
            CostingsInfo(
                customerCurrency = sessionData.settings().currency,
                chargeCurrency = item.totalPriceCurrency(),
                rentalPrice = item.carHirePrice(),
                totalPrice = item.totalPrice,
                // Paid now: the offer's pay-now part, with the cover when it was taken (as the
                // payment total counts it).
                totalPaid = (item.nowPrice ?: 0.0) +
                    (if (sessionData.insurance().insuranceObservable.value == true) sessionData.insurance().amount else 0.0),
                outstandingAmount = item.deskPrice
            )
        },
        availabilityItemJSON = sessionData.transport().rentalItem()?.data?.let { Gson().toJson(it) },
        vehicleInfoJSON = sessionData.transport().rentalItem()?.infoWrapper?.let { Gson().toJson(it) },
        insuranceJSON = sessionData.insurance().insuranceQuoteRS?.let { Gson().toJson(it) },
        extrasJSON = Gson().toJson(sessionData.extras().values().filter { it.quantity > 0 })
    )
}
