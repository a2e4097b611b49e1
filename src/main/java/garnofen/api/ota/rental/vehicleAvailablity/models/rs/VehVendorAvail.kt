package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One supplier's part of an availability response: the supplier, its offers and its details.
 */
data class VehVendorAvail(
    @SerializedName("Vendor")
    val vendor: Vendor? = null,
    @SerializedName("VehAvails")
    @JsonAdapter(ForceListAdapter::class)
    val vehAvails: List<VehAvail>? = null,
    @SerializedName("Info")
    val info: Info? = null
) : Serializable
