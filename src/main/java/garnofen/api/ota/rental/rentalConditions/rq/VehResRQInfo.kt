package garnofen.api.ota.rental.rentalConditions.rq

import com.google.gson.annotations.SerializedName

/**
 * Names the chosen offer by its availability reference.
 */
class VehResRQInfo(type: String?, id: String?, idContext: String?, url: String?) {
    @SerializedName("Reference")
    val reference = Reference(type, id, idContext, url)
}
