/*
 * CarShort turns a car offer from one of three sources into display strings and numbers: an
 * availability item, a reservation reference with its segment and costings, or a vendor with a
 * vehicle. Each constructor first fills the supplier, price and reference fields its source
 * provides. Each then calls setupSimpleProperties, which builds the localized seat, bag, door,
 * transmission and size texts from the vehicle. getVehicle and vehicleDetails read the lateinit
 * fields, so they rely on a constructor having filled them. vehicleDetails builds a new
 * VehicleDetails on every access.
 */
package garnofen.core.engine

import android.content.Context

import garnofen.api.booking.models.rs.Costings
import garnofen.api.booking.models.rs.VehSegmentCore
import garnofen.api.booking.models.rs.Vendor
import garnofen.api.common.Enumerable
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Reference
import garnofen.core.R
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.data.scope.transport.availability_item.Vehicle
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages

import java.util.GregorianCalendar
import java.util.Locale

class CarShort() {

    lateinit var referenceId: String
    lateinit var image: String
    lateinit var model: String
    lateinit var seats: String
    lateinit var bags: String
    lateinit var doors: String
    lateinit var category: String
    lateinit var supplier: String
    lateinit var supplierRatingString: String
    lateinit var supplierImageUrl: String
    lateinit var transmission: String
    /**
     * Stays 0.0 when the source has no review or its review text is not a number.
     */
    var supplierRating: Double = 0.0
    var isAircon: Boolean = false
    /**
     * Stays 0.0 unless a pick-up date is known; the third constructor never sets it.
     */
    var pricePerDay: Double = 0.0
    var price: Double = 0.0
    lateinit var currencyCode: String
    lateinit var logo: String
    lateinit var sizeText: String
    lateinit var categoryText: String
    lateinit var carVendor: Vendor
    private var carVehicle: Vehicle? = null
    var isPreferredSupplier: Boolean = false
    /**
     * No constructor sets these four fields, so they stay null unless a caller assigns them;
     * vehicleDetails passes them on unchanged.
     */
    var preferredSupplierText : String? = null
    var preferredSupplierTextColor : String? = null
    var preferredSupplierBorderColor : String?= null
    var preferredSupplierLogoURL : String? = null

    constructor(
        availabilityItem: AvailabilityItem,
        context: Context,
        pickUpDateTime: GregorianCalendar? = null,
        dropOffDateTime: GregorianCalendar? = null
    ) : this() {
        carVehicle = availabilityItem.vehicle
        supplierImageUrl = ImageWrapper.getSupplierUrlPath(availabilityItem)
        isAircon = availabilityItem.isAircon
        price = availabilityItem.totalPrice
        // A missing reference gives an empty id rather than null, because the field is a non-null
        // String.
        referenceId = availabilityItem.reference?.id ?: ""
        supplier = availabilityItem.vendor?.companyShortName ?: ""
        isPreferredSupplier = availabilityItem.isRecommendedCar
        // Runs before setupFees: setupCarInfo sets the rating and logo, and setupFees then sets
        // the per-day price and the currency.
        setupCarInfo(availabilityItem.infoWrapper)
        setupSimpleProperties(availabilityItem.vehicle, context)
        setupFees(pickUpDateTime, dropOffDateTime, availabilityItem)
    }

    constructor(
        context: Context,
        reference: Reference,
        vehSegmentCore: VehSegmentCore,
        costings: Costings
    ) : this() {
        carVendor = vehSegmentCore.vendor
        // The vehicle is built from the reservation reference and the fleet group's vehicle, and
        // is kept so vehicleDetails can read its raw attributes.
        val vehicle = Vehicle(reference, vehSegmentCore.tpaExtensions.fleet.fleetGroup.vehicle)
        carVehicle = vehicle
        isAircon = vehicle.aircon ?: false
        referenceId = carVehicle?.referenceId ?: ""
        supplier = carVendor.companyShortName ?: ""
        supplierImageUrl = vehSegmentCore.tpaExtensions.vendorPictureURL
        logo = ""
        supplierRatingString = carVendor.overallReview
        // The review text is parsed for the numeric rating, so "4.5" gives 4.5 and any non-numeric
        // text gives 0.0; the raw text is still kept above.
        supplierRating = carVendor.overallReview.toDoubleOrNull() ?: 0.0
        // A missing display block or a rental cost that is not a number both give 0.0.
        price = costings.display?.rentalCost?.toDoubleOrNull() ?: 0.00
        currencyCode = costings.display?.currency ?: ""
        // Must follow the price assignment, since the per-day value is derived from it.
        setPricePerDay(vehSegmentCore, price)

        setupSimpleProperties(carVehicle, context)
    }

    /**
     * The car of a reservation reply: its supplier and vehicle, as the second constructor reads
     * them, with no price (0.0) or currency ("") and no supplier picture ("").
     */
    constructor(vendor: Vendor, vehicle: Vehicle, context: Context) : this() {
        carVendor = vendor
        carVehicle = vehicle
        isAircon = vehicle.aircon ?: false
        referenceId = vehicle.referenceId ?: ""
        supplier = vendor.companyShortName ?: ""
        supplierImageUrl = ""
        logo = ""
        supplierRatingString = vendor.overallReview
        supplierRating = vendor.overallReview.toDoubleOrNull() ?: 0.0
        currencyCode = ""
        setupSimpleProperties(vehicle, context)
    }

    fun setPricePerDay(vehSegmentCore: VehSegmentCore, totalPrice: Double) {
        // Gives 0.0 when there is no rental core or no pick-up time. A pick-up time that does not
        // convert falls back to the current time, and a missing return time is passed on as null.
        pricePerDay = vehSegmentCore.vehRentalCore?.pickUpDateTime?.let { pickUpDateTime ->
            DaysUnitHelper.getPerDayPrice(
                DateTimeUtils.toGregorianCalendar(pickUpDateTime) ?: GregorianCalendar(),
                vehSegmentCore.vehRentalCore.returnDateTime?.let { DateTimeUtils.toGregorianCalendar(it) },
                totalPrice
            )
        } ?: 0.0
    }

    private fun setupCarInfo(carInfo: Info?) {
        supplierRating = carInfo?.overallReview ?: 0.0
        logo = carInfo?.logo ?: ""
        // A null info or review turns into the text "null"; vehicleDetails later parses that as
        // 0.0.
        supplierRatingString = carInfo?.overallReview.toString()

    }

    private fun setupFees(
        pickUpDateTime: GregorianCalendar?,
        dropOffDateTime: GregorianCalendar?,
        availabilityItem: AvailabilityItem
    ) {
        val fees = availabilityItem.fees
        pickUpDateTime?.let {
            // Without a pick-up date, pricePerDay keeps its 0.0 default and the drop-off date is
            // ignored.
            pricePerDay = availabilityItem.getPerDayPrice(it, dropOffDateTime)
        }
        // The currency comes from the first fee only; a null or empty fee list gives "".
        currencyCode =
            fees?.feesList?.takeIf { it.isNotEmpty() }?.get(0)?.currencyCode ?: ""
    }

    private fun setupSimpleProperties(vehicle: Vehicle?, context: Context) {
        category = vehicle?.group ?: ""
        // Strip the localized "or similar" suffix from the vehicle name
        model = vehicle?.name?.replace(
            Languages.get(context, R.string.vehicle_orsimilar).lowercase(Locale.getDefault()),
            ""
        ) ?: ""
        image = vehicle?.picture ?: ""
        // The count is rendered with the singular word, then replaced by the plural when it is
        // over 1. For example, 1 gives "1" plus the singular word, 4 gives "4" plus the plural
        // word, and a null count gives "0" plus the singular word.
        seats = "${vehicle?.passenger ?: 0} ${Languages.get(context, R.string.vehicle_seat)}"
        if ((vehicle?.passenger ?: 0) > 1) {
            seats = "${vehicle?.passenger ?: 0} ${Languages.get(context, R.string.vehicle_seats)}"
        }
        bags = "${vehicle?.baggage ?: 0} ${Languages.get(context, R.string.vehicle_bag)}"
        if ((vehicle?.baggage ?: 0) > 1) {
            bags = "${vehicle?.baggage ?: 0} ${Languages.get(context, R.string.vehicle_bags)}"
        }
        doors = "${vehicle?.doors ?: 0} ${Languages.get(context, R.string.vehicle_door)}"
        if ((vehicle?.doors ?: 0) > 1) {
            doors = "${vehicle?.doors ?: 0} ${Languages.get(context, R.string.vehicle_doors)}"
        }
        // Earlier lines tolerate a null vehicle, but this !! throws NullPointerException on null,
        // so every caller must pass a vehicle.
        transmission = when (vehicle!!.transmission) {
            Enumerable.transmissionType.Automatic -> {
                Languages.get(context, R.string.vehicle_transmission_auto)
            }
            Enumerable.transmissionType.Manual -> {
                Languages.get(context, R.string.vehicle_transmission_manual)
            }
            else -> vehicle.transmission.name
        }
        // The car group's text forms the resource name vehicle_type_<group>, which is looked up by
        // name at runtime.
        val s = Enumerable.CarGroup.getCarGroup(vehicle.size).toString()
        // Fall back to the generic type text when no string exists for this car group
        sizeText = if (context.resources.getIdentifier(
                "vehicle_type_$s",
                "string",
                context.packageName
            ) == 0
        ) {
            // getIdentifier returns 0 when no string resource has that name, so the generic
            // vehicle_type_other text is used instead.
            context.getString(
                context.resources.getIdentifier(
                    "vehicle_type_other",
                    "string",
                    context.packageName
                )
            )
        } else {
            context.getString(context.resources.getIdentifier("vehicle_type_$s", "string", context.packageName))
        }
        // categorySizeResId is passed to getString, so it must be a valid string resource id.
        categoryText = context.getString(vehicle.categorySizeResId)
    }

    @Deprecated(
        message = "Use vehicleDetails instead",
        replaceWith = ReplaceWith("vehicleDetails", "garnofen.core.engine")
    )
    /**
     * The arguments are positional, so their order must match the partner Vehicle constructor.
     */
    fun getVehicle() =
       garnofen.core.ui.views.partner.Vehicle(
            referenceId,
            logo,
            model,
            image,
            seats,
            bags,
            doors,
            transmission,
            isAircon,
            price,
            pricePerDay,
            currencyCode,
            category,
            supplier,
            supplierRatingString,
            supplierImageUrl
        )

    /**
     * Display strings come from this object's fields, while raw attributes come from carVehicle
     * and are null when it is null. groupType becomes "null" when size is null. supplierRating is
     * re-parsed from the text, so an unparsable value gives 0.0. isFromWizard is true when
     * orSimilar is null or blank.
     */
    val vehicleDetails: VehicleDetails get() = VehicleDetails(
        referenceId = referenceId,
        name = model,
        orSimilar = carVehicle?.orSimilar,
        code = carVehicle?.code,
        asset = carVehicle?.asset,
        picture = carVehicle?.picture,
        passengers = carVehicle?.noPassengers,
        doors = carVehicle?.doors,
        baggage = carVehicle?.baggage,
        fuelType = carVehicle?.fuelType,
        driveType = carVehicle?.driveType,
        isAirConditioned = carVehicle?.aircon,
        transmissionType = carVehicle?.transmission?.name,
        groupType = carVehicle?.size.toString(),
        supplier = supplier,
        supplierRating = supplierRatingString.toDoubleOrNull() ?: 0.0,
        supplierImageUrl = supplierImageUrl,
        seats = seats,
        bags = bags,
        doorsText = doors,
        transmission = transmission,
        category = sizeText,
        categoryFeatures = categoryText,
        price = price,
        pricePerDay = pricePerDay,
        currencyCode = currencyCode,
        isFromWizard = carVehicle?.orSimilar.isNullOrBlank(),
        isPreferredSupplier = isPreferredSupplier,
        preferredSupplierText = preferredSupplierText,
        preferredSupplierTextColor = preferredSupplierTextColor,
        preferredSupplierBorderColor = preferredSupplierBorderColor,
        preferredSupplierLogoURL = preferredSupplierLogoURL
    )
}
