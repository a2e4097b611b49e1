/*
 * Holds four optional call-to-action titles that Gson fills from the JSON keys buyOnBoard, lounge,
 * hotel and parking; a key missing from the payload leaves its property null.
 */
package com.ixrerex.droid.easyjet.data.model.cms.marketing

import com.google.gson.annotations.SerializedName

data class ExternalAncillariesPartnersLeavingCtaContent(
    @SerializedName("buyOnBoard")
    var buyOnBoardLeavingAncillariesTitle: String? = null,
    @SerializedName("lounge")
    var loungeLeavingAncillariesTitle: String? = null,
    @SerializedName("hotel")
    var hotelLeavingAncillariesTitle: String? = null,
    @SerializedName("parking")
    var parkingLeavingAncillariesTitle: String? = null
)
