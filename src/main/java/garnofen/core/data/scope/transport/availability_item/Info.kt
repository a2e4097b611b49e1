/*
 * Turns one vendor entry from a rental availability response into flat, mutable fields: vendor
 * name, picture tokens, pickup counter location, location codes, distance, review scores and
 * preferred-supplier action. All fields are filled once, in the constructor. The cancellation
 * policy is instead read from the wrapped data on each call. The two init blocks each catch
 * IndexOutOfBoundsException, so a failure in the first still lets reviews and location data be
 * read.
 */
package garnofen.core.data.scope.transport.availability_item

import garnofen.api.common.tryParseDouble
import garnofen.api.common.tryParseInt
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.CancellationPolicy
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.CountryName
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.LocationDetails

import java.io.Serializable

class Info(private val data: garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info): Serializable {
    var name: String? = ""
    var logo: String? = ""
    var uiToken: String = ""

    //Location
    var location: String? = ""

    //Reviews
    var overallReview: Double? = 0.0
    /**
     * Review scores are the parsed value divided by 10, so a value of 85 becomes 8.5. They keep
     * 0.0 when there is no customer reviews block.
     */
    var carReview: Double? = 0.0
    var deskReview: Double? = 0.0
    var dropoffReview: Double? = 0.0
    var priceReview: Double? = 0.0
    var pickupReview: Double? = 0.0
    /**
     * Set from totalAgent and aveWaitMins, parsed as integers, in the same reviews block as the
     * scores.
     */
    var totalReviews: Int? = 0
    var waitingTime: Int? = 0

    //Dist
    var measure: String? = ""
    var unit: String? = ""

    //Location Codes
    var pickupLocationCode: String? = ""
    /**
     * Stays "" when the response holds only one location detail.
     */
    var returnLocationCode: String? = ""

    /**
     * Stays null unless locationDetails has at least one element.
     */
    var pickupLocation: PickupLocation? = null

    /**
     * Stays null when there is no preferredSupplier extension.
     */
    var preferredSupplierAction: String? = null

    init {
        try {
            data.tpaExtensions?.customerReviews?.let {
                // If the reviews block exists but has no name, this sets name to null rather than
                // keeping "".
                name = it.name
            }
            if (data.tpaExtensions?.vendorPictureURL != null) {
                // Every "vendor" in the picture text becomes "vendor/large", e.g. "a/vendor/x.png"
                // becomes "a/vendor/large/x.png". It is "" when the text is null.
                uiToken = data.tpaExtensions?.vendorPictureURL?.text?.replace("vendor","vendor/large") ?: ""
                // The logo comes from the picture's uiToken, not from its text.
                logo = data.tpaExtensions?.vendorPictureURL?.uiToken
            }
        }catch (e: IndexOutOfBoundsException) {}

        // An empty locationDetails list is skipped, so the reviews and preferred supplier below
        // are still read.
        try {
            data.locationDetails?.takeIf { it.isNotEmpty() }?.let { locationDetails ->
                pickupLocation = PickupLocation(locationDetails[0])
                // The first element is the pickup location.
                locationDetails[0].additionalInfo?.let {  info ->
                    info.counterLocation?.let {
                        // The location, codes and distance are set only when a counter location
                        // exists.
                        location = it.location

                        pickupLocationCode = locationDetails[0].code


                        // The second element, when present, supplies the return code.
                        if(locationDetails.size > 1) returnLocationCode = locationDetails[1].code // Return code not always included

                        info.tpaExtensions?.let {
                            it.distance?.let {
                                measure = it.measure
                                unit = it.unit
                            }
                        }
                    }
                }
            }

            data.tpaExtensions?.customerReviews?.let {
                overallReview = it.overAllReview.tryParseDouble().div(10)
                carReview = it.carReview.tryParseDouble().div(10)
                deskReview = it.deskReview.tryParseDouble().div(10)
                dropoffReview = it.dropOffReview.tryParseDouble().div(10)
                priceReview = it.priceReview.tryParseDouble().div(10)
                pickupReview = it.pickupReview.tryParseDouble().div(10)
                totalReviews = it.totalAgent.tryParseInt()
                waitingTime = it.aveWaitMins.tryParseInt()
            }
            data.tpaExtensions?.preferredSupplier?.let {
                preferredSupplierAction = it.action
            }
        }catch (e: IndexOutOfBoundsException) {}

    }

    fun cancellationPolicy() : CancellationPolicy? {
        // Read on each call, not copied at construction.
        return data.tpaExtensions?.cancellationPolicy
    }

    class PickupLocation(locationDetail: LocationDetails): Serializable {
        var name: String? = ""
        var atAirport: Boolean
        var address: String
        var code: String?
        var countryName: CountryName?

        init {
            name = locationDetail.additionalInfo?.counterLocation?.location
            // True only for the exact string "1".
            atAirport = "1" == locationDetail.atAirport
            // Falls back to "" when there is no address or no address line.
            address = locationDetail.address?.addressLine ?: ""
            code = locationDetail.code
            countryName = locationDetail.address?.countryName
        }
    }

}
