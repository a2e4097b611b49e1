/*
 * Builds display-ready text and numbers for one rental car from an availability item, such as
 * localised seat, bag and door counts, transmission, size and category labels, total price and
 * per-day price. The constructor does all the work once. It copies supplier data, injects the
 * rental core, then derives each field, using the core's drop-off and pickup times for the per-day
 * price. getVehicle and getVehicleDetails only pack the stored values into view models, and the
 * details also read raw fields from the kept item.
 */
package garnofen.core.data.scope

import garnofen.api.common.Enumerable
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.views.partner.Vehicle
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting

import javax.inject.Inject

class CarShort(
    languages: Languages,
    car: AvailabilityItem,
    activity: GarnofenActivity
) {
    @Inject
    lateinit var core: RentalCore

    @Inject
    lateinit var reporting: Reporting

    var referenceId: String?
    var supplier: String?
    var supplierRating: Double?
    var supplierImageURL: String?
    var logo: String
    var model: String
    var image: String
    var seats: String
    var bags: String
    var doors: String
    var transmission: String
    var isAircon: Boolean
    var price: Double
    var currencyCode: String = ""
    var pricePerDay: Double
    var sizeText: String?
    var categoryText: String?

    private val car: AvailabilityItem

    init {
        this.car = car

        referenceId = car.reference?.id
        supplier = car.vendor?.companyShortName
        supplierRating = car.info?.overallReview
        supplierImageURL = ImageWrapper.getSupplierUrlPath(car)

        // Injection must come before the per-day price below, because that step reads the lateinit
        // core, and reading it before injection throws.
        activity.appComponent.inject(this)

        // From here on the item must carry info, vehicle and totalPrice, because the non-null
        // assertions throw NullPointerException on null.
        logo = car.info!!.logo
        // Removes the lowercased localised "or similar" label from the name. The match is
        // case-sensitive, so only a lowercase occurrence is removed.
        model = car.vehicle!!.name.replace(languages.get(R.string.vehicle_orsimilar).toLowerCase(), "")
        image = car.vehicle!!.picture
        // Singular label by default, plural only above 1, so a count of 0 keeps the singular
        // label. The same rule applies to bags and doors.
        seats = car.vehicle!!.passenger.toString() + " " + languages.get(R.string.vehicle_seat)
        if (car.vehicle!!.passenger > 1) {
            seats = car.vehicle!!.passenger.toString() + " " + languages.get(R.string.vehicle_seats)
        }
        bags = car.vehicle!!.baggage.toString() + " " + languages.get(R.string.vehicle_bag)
        if (car.vehicle!!.baggage > 1) {
            bags = car.vehicle!!.baggage.toString() + " " + languages.get(R.string.vehicle_bags)
        }
        doors = car.vehicle!!.doors.toString() + " " + languages.get(R.string.vehicle_door)
        if (car.vehicle!!.doors > 1) {
            doors = car.vehicle!!.doors.toString() + " " + languages.get(R.string.vehicle_doors)
        }
        // Any other transmission value shows its raw enum constant name, untranslated.
        transmission = when (car.vehicle!!.transmission) {
            Enumerable.transmissionType.Automatic -> languages.get(R.string.vehicle_transmission_auto)
            Enumerable.transmissionType.Manual -> languages.get(R.string.vehicle_transmission_manual)
            else -> car.vehicle!!.transmission.name
        }
        isAircon = car.isAircon
        price = car.totalPrice!!

        // currencyCode stays empty when fees or their list are missing or empty. Only the first
        // fee's code is used.
        car.fees?.feesList?.let { feesList ->
            if (feesList.isNotEmpty()) {
                currencyCode = feesList.first().currencyCode
            }
        }

        // The day count comes from the core's pickup and drop-off times, and the resulting per-day
        // price must be non-null.
        pricePerDay = car.getPerDayPrice(DaysUnitHelper.getNumberOfDays(core.dropOffDateTime, core.pickupDateTime))!!

        // Falls back to the generic "other" label when no string exists for the car group
        val size = Enumerable.CarGroup.getCarGroup(car.vehicle?.size).toString()
        // getIdentifier returns 0 when no resource has that name, which triggers the fallback on
        // the next line.
        val resId = activity.resources.getIdentifier("vehicle_type_$size", "string", activity.packageName)
        sizeText = activity.getString(if (resId == 0) activity.resources.getIdentifier("vehicle_type_other", "string", activity.packageName) else resId)

        categoryText = activity.getString(StringBuilders.getVehicleCategoryLocalisedValues(car.vehicle?.group))
    }

    /**
     * A null supplierRating becomes the text "null" in progressPercentage.
     */
    fun getVehicle(): Vehicle {
        return Vehicle(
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
            currencyCode = currencyCode,
            supplier = supplier,
            progressPercentage = supplierRating.toString(),
            supplierImageURL = supplierImageURL
        )
    }

    /**
     * Arguments are positional, so their order must match the VehicleDetails constructor exactly.
     */
    fun getVehicleDetails(): VehicleDetails {
        return VehicleDetails(
            referenceId,
            model,
            car.vehicle?.orSimilar,
            car.vehicle?.code,
            car.vehicle?.asset,
            car.vehicle?.picture,
            car.vehicle?.noPassengers,
            car.vehicle?.doors,
            car.vehicle?.baggage,
            car.vehicle?.fuelType,
            car.vehicle?.driveType,
            car.vehicle?.aircon,
            car.vehicle?.transmission?.name,
            car.vehicle?.size.toString(),
            supplier,
            supplierRating,
            supplierImageURL,
            seats,
            bags,
            doors,
            transmission,
            sizeText,
            categoryText,
            price,
            pricePerDay,
            currencyCode
        )
    }
}
