/*
 * Maps a Booking to and from the bookings table by column name. The seven private lists fix the
 * column order. NAMES joins them in INSERT order, read builds a Booking from a cursor row, and
 * values flattens a Booking in that same order. Each list must match, field by field and in order,
 * both the constructor arguments in read and the listOf calls in values. A change to one of the
 * three places without the others shifts values into the wrong columns.
 */
package garnofen.core.data.dao

import android.database.Cursor

import garnofen.core.data.internal.CostingsInfo
import garnofen.core.data.internal.InsuranceDetails
import garnofen.core.data.internal.LocationInfo
import garnofen.core.data.internal.UserDetails
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.data.internal.VendorInfo
import garnofen.core.db.Booking

/**
 * The bookings table's columns that Booking maps, in the order of BookingDao_Impl's INSERT: a row
 * read into a Booking, and a Booking's values to bind. An embedded group whose columns are all NULL
 * reads back as null; a null group binds NULL to each of its columns.
 */
internal object BookingColumns {

    /**
     * Columns stored directly on Booking, not inside an embedded group.
     */
    private val FLAT = listOf("id", "resId", "portalUrl", "insuranceCurrencyCode", "availabilityItemJSON", "vehicleInfoJSON", "insuranceJSON", "extrasJSON")
    private val VEHICLE = listOf("carLogo", "carModel", "carImage", "carSeats", "carBags", "carDoors", "carTransmission", "carAircon", "carPrice", "carCategory", "carCategoryName", "carGuaranteed", "carFuelType", "isNewCarGuaranteed", "passengers", "doors", "bags", "transmissionType")
    private val VENDOR = listOf("vendorName", "vendorLogo")
    private val USER = listOf("userName", "userSurname", "userEmail", "userPhone", "userAddress", "userCity", "userPostcode", "userCountry", "userFlightNumber", "userAge", "userCustLoyaltyMembershipId", "userCustLoyaltyProgramId", "userCustLoyaltyPointsEarned", "userStateProv", "userDocId")
    private val INSURANCE = listOf("insuranceAmount", "insuranceChecked", "currencyCode", "insuranceId", "insuranceCode", "insuranceCompany", "isZeroExcessInsurance", "zeroExcessBundlePrice", "insuranceUpsell", "insuranceLogo", "insurancePolicyUrl", "insuranceFreeAdditionalDriver", "searchAge")
    private val LOCATION = listOf("pickupLocation", "pickupDateTime", "pickUpCountryCode", "dropOffCountryCode", "dropOffLocation", "dropOffDateTime")
    /**
     * garnofenCash is written from costingsInfo.isGarnofenCashSpecialOffer, and read back as the
     * first CostingsInfo argument.
     */
    private val COSTINGS = listOf("garnofenCash", "garnofenCashDiscount", "customerCurrency", "chargeCurrency", "rentalPrice", "totalPrice", "totalPaid", "outstandingAmount", "exchangeRate")

    /** All the columns, in the INSERT's order (71). */
    @JvmField
    val NAMES: List<String> = FLAT + VEHICLE + VENDOR + USER + INSURANCE + LOCATION + COSTINGS

    /**
     * Reads each column by name, so the cursor's column order does not matter. Any column missing
     * from the cursor makes getColumnIndexOrThrow throw.
     */
    @JvmStatic
    fun read(cursor: Cursor): Booking {
        val row = Row(cursor)
        return with(row) {
            // A NULL id throws, while a NULL resId becomes "". A flag such as bool("carAircon") ==
            // true turns NULL into false, whereas insuranceChecked stays nullable.
            Booking(
                str("id")!!, str("resId").orEmpty(), str("portalUrl"),
                group(VEHICLE) {
                    VehicleSpecs(
                        str("carLogo"), str("carModel"), str("carImage"), str("carSeats"), str("carBags"), str("carDoors"),
                        str("carTransmission"), bool("carAircon") == true, dbl("carPrice"), int("carCategory"),
                        str("carCategoryName"), bool("carGuaranteed") == true, str("carFuelType"),
                        bool("isNewCarGuaranteed") == true, int("passengers"), int("doors"), int("bags"), str("transmissionType")
                    )
                },
                group(VENDOR) { VendorInfo(str("vendorName"), str("vendorLogo")) },
                group(USER) {
                    UserDetails(
                        str("userName"), str("userSurname"), str("userEmail"), str("userPhone"), str("userAddress"),
                        str("userCity"), str("userPostcode"), str("userCountry"), str("userFlightNumber"), str("userAge"),
                        str("userCustLoyaltyMembershipId"), str("userCustLoyaltyProgramId"), str("userCustLoyaltyPointsEarned"),
                        str("userStateProv"), str("userDocId")
                    )
                },
                group(INSURANCE) {
                    InsuranceDetails(
                        dbl("insuranceAmount"), bool("insuranceChecked"), str("currencyCode"), int("insuranceId"),
                        str("insuranceCode"), str("insuranceCompany"), bool("isZeroExcessInsurance") == true,
                        dbl("zeroExcessBundlePrice"), bool("insuranceUpsell") == true, str("insuranceLogo"),
                        str("insurancePolicyUrl"), bool("insuranceFreeAdditionalDriver") == true, str("searchAge")
                    )
                },
                group(LOCATION) {
                    LocationInfo(
                        str("pickupLocation"), long("pickupDateTime") ?: 0, str("pickUpCountryCode"),
                        str("dropOffCountryCode"), str("dropOffLocation"), long("dropOffDateTime") ?: 0
                    )
                },
                group(COSTINGS) {
                    CostingsInfo(
                        bool("garnofenCash") == true, dbl("garnofenCashDiscount"), str("customerCurrency"),
                        str("chargeCurrency"), dbl("rentalPrice"), dbl("totalPrice"), dbl("totalPaid"),
                        dbl("outstandingAmount"), dbl("exchangeRate")
                    )
                }
            ).apply {
                // These flat fields are set after construction because the Booking constructor
                // does not take them.
                insuranceCurrencyCode = dbl("insuranceCurrencyCode")
                availabilityItemJSON = str("availabilityItemJSON")
                vehicleInfoJSON = str("vehicleInfoJSON")
                insuranceJSON = str("insuranceJSON")
                extrasJSON = str("extrasJSON")
            }
        }
    }

    /** The booking's values for [NAMES], booleans as 1 or 0. */
    @JvmStatic
    fun values(booking: Booking): Array<Any?> = with(booking) {
        // A group whose values are all null is still written as all NULL, so it reads back as a
        // null group, not an empty object. A false flag is written as 0, not NULL, so it keeps its
        // group non-null.
        val vehicle = vehicleSpecs?.run {
            listOf(carLogo, carModel, carImage, carSeats, carBags, carDoors, carTransmission, carAircon, carPrice, carCategory,
                carCategoryName, carGuaranteed, carFuelType, isNewCarGuaranteed, passengers, doors, bags, transmissionType)
        }
        val vendor = vendorInfo?.run { listOf(vendorName, vendorLogo) }
        val user = userDetails?.run {
            listOf(userName, userSurname, userEmail, userPhone, userAddress, userCity, userPostcode, userCountry, userFlightNumber,
                userAge, userCustLoyaltyMembershipId, userCustLoyaltyProgramId, userCustLoyaltyPointsEarned, userStateProv, userDocId)
        }
        val insurance = insuranceDetails?.run {
            listOf(insuranceAmount, insuranceChecked, currencyCode, insuranceId, insuranceCode, insuranceCompany, isZeroExcessInsurance,
                zeroExcessBundlePrice, insuranceUpsell, insuranceLogo, insurancePolicyUrl, insuranceFreeAdditionalDriver, searchAge)
        }
        val location = locationInfo?.run {
            listOf(pickupLocation, pickupDateTime, pickUpCountryCode, dropOffCountryCode, dropOffLocation, dropOffDateTime)
        }
        val costings = costingsInfo?.run {
            listOf(isGarnofenCashSpecialOffer, garnofenCashDiscount, customerCurrency, chargeCurrency, rentalPrice, totalPrice,
                totalPaid, outstandingAmount, exchangeRate)
        }
        (listOf(id, resId, portalUrl, insuranceCurrencyCode, availabilityItemJSON, vehicleInfoJSON, insuranceJSON, extrasJSON) +
            (vehicle ?: VEHICLE.map { null }) + (vendor ?: VENDOR.map { null }) + (user ?: USER.map { null }) +
            (insurance ?: INSURANCE.map { null }) + (location ?: LOCATION.map { null }) + (costings ?: COSTINGS.map { null }))
            .map { if (it is Boolean) (if (it) 1L else 0L) else it }
            .toTypedArray()
    }

    /**
     * Wraps the cursor so each read yields null for a NULL column instead of the type's default
     * (0, 0.0 or empty).
     */
    private class Row(private val cursor: Cursor) {
        private fun index(name: String) = cursor.getColumnIndexOrThrow(name)
        private fun <T> orNull(name: String, read: (Int) -> T): T? = index(name).let { if (cursor.isNull(it)) null else read(it) }

        fun str(name: String) = orNull(name) { cursor.getString(it) }
        fun dbl(name: String) = orNull(name) { cursor.getDouble(it) }
        fun int(name: String) = orNull(name) { cursor.getInt(it) }
        fun long(name: String) = orNull(name) { cursor.getLong(it) }
        /**
         * Any non-zero integer reads as true; for example, both 1 and 2 give true, and 0 gives
         * false.
         */
        fun bool(name: String) = int(name)?.let { it != 0 }

        /**
         * Checks every column of the group before building. A group with even one non-NULL column
         * is built, and its other columns read as null, false or 0.
         */
        fun <T> group(columns: List<String>, build: () -> T): T? =
            if (columns.all { cursor.isNull(index(it)) }) null else build()
    }
}
