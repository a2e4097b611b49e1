/*
 * Holds an availability response's core: its supplier blocks, read through ForceListAdapter, each
 * a VehVendorAvail with its own offers.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VehAvailRSCore(
    @SerializedName("VehVendorAvails")
    @JsonAdapter(ForceListAdapter::class)
    val vehVendorAvails: ArrayList<VehVendorAvail>? = null
) : Serializable
