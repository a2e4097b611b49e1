package garnofen.api.ota.rental.rentalConditions.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The rental conditions of an offer: titled sections of paragraphs.
 */
data class RentalConditionsRS(
    @SerializedName("SubSection")
    @JsonAdapter(ForceListAdapter::class)
    val rentalConditions: List<RentalConditions>? = null
)
