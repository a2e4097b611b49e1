package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.booking.models.rs.CoreVehicle
import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One offer: the car, its rate and total, the extras and fees, the reference to book it by, and
 * the terms in the TPA_Extensions; vehAvailInfo holds the extras included in the rate.
 */
data class VehAvail(
    @SerializedName("VehAvailCore")
    val vehAvailCore: VehAvailCore? = null,
    @SerializedName("VehAvailInfo")
    val vehAvailInfo: VehAvailInfo? = null
) : Serializable {

    data class VehAvailCore(
        @SerializedName("@Status")
        val status: String? = null,
        @SerializedName("Vehicle")
        val vehicle: CoreVehicle? = null,
        @SerializedName("RentalRate")
        val rentalRate: RentalRate? = null,
        @SerializedName("TotalCharge")
        val totalCharge: TotalCharge? = null,
        @SerializedName("PricedEquips")
        @JsonAdapter(ForceListAdapter::class)
        val pricedEquips: ArrayList<PricedEquip>? = null,
        @SerializedName("Fees")
        @JsonAdapter(ForceListAdapter::class)
        val fees: List<Fee>? = null,
        @SerializedName("Reference")
        val reference: Reference? = null,
        @SerializedName("TPA_Extensions")
        val tpaExtensions: TPAExtensions? = null
    ) : Serializable

    /**
     * rateTotalAmount is the price of the rental alone, estimatedTotalAmount with the charges
     * included in the rate; both are text.
     */
    data class TotalCharge(
        @SerializedName("@RateTotalAmount")
        val rateTotalAmount: String? = null,
        @SerializedName("@EstimatedTotalAmount")
        val estimatedTotalAmount: String? = null,
        @SerializedName("@CurrencyCode")
        val currencyCode: String? = null
    ) : Serializable

    data class VehAvailInfo(
        @SerializedName("TPA_Extensions")
        val tpaExtensions: AvailInfoTPAExtensions? = null
    ) : Serializable
}
