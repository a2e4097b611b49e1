/*
 * Serializable offer model with a type, text fields, an image map and a mutable placeId.
 */
package com.ixrerex.droid.easyjet.data.model.flio

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FlioOffer(val id: Int, val title: String, val offerType: FlioOfferType, val description: String,
                     val terms: String?, val image: Map<String, String>, val categories: Array<Int>,
                     val sub_title: String, val updated_at: String, val redeem_url: String,
                     var placeId: Int) : Serializable {
    /**
     * Reads the image entry keyed double, returning null when that key is missing.
     */
    val mobileImage: String?
        get() = image["double"]
}
