/*
 * Holds one language's partner titles for insurance, hotel, transfer and rental cars, read from
 * JSON by Gson.
 */
package com.ixrerex.droid.easyjet.data.model.cms.marketing

import com.google.gson.annotations.SerializedName

/**
 * Each field takes the JSON key named in its SerializedName annotation and stays null if that key
 * is absent.
 */
data class ExternalAncillariesPartnersDestinationCtaContent(
    @SerializedName("insurance")
    var insuranceArrivingAncillariesTitle: String? = null,
    @SerializedName("hotel")
    var hotelArrivingAncillariesTitle: String? = null,
    @SerializedName("transfer")
    var transferArrivingAncillariesTitle: String? = null,
    @SerializedName("rental_cars")
    var rentalCarsArrivingAncillariesTitle: String? = null
)
