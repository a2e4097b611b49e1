package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The rate of an offer: its charges (the rental, mileage, cover, taxes), each with its purpose code.
 */
data class RentalRate(
    @SerializedName("VehicleCharges")
    @JsonAdapter(ForceListAdapter::class)
    val vehicleCharges: ArrayList<VehicleCharge>? = null
) : Serializable
