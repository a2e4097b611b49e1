package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * An extra (child seat, GPS, ...) with its price. A lone entry may come wrapped one level deeper,
 * in pricedEquip. Quantity and the charge values are text; includedInRate is "true" or "false",
 * includedInEstTotalInd "true" when the extra is paid with the booking.
 */
data class PricedEquip(
    @SerializedName("PricedEquip")
    val pricedEquip: PricedEquip? = null,
    @SerializedName("Equipment")
    val equipment: Equipment? = null,
    @SerializedName("Charge")
    val charge: Charge? = null
) : Serializable {

    data class Equipment(
        @SerializedName("@EquipType")
        val equipType: String? = null,
        @SerializedName("@Quantity")
        val quantity: String? = null,
        @SerializedName("Description")
        val description: String? = null
    ) : Serializable

    data class Charge(
        @SerializedName("@Amount")
        val amount: String? = null,
        @SerializedName("@CurrencyCode")
        val currencyCode: String? = null,
        @SerializedName("@IncludedInRate")
        val includedInRate: String? = null,
        @SerializedName("@IncludedInEstTotalInd")
        val includedInEstTotalInd: String? = null
    ) : Serializable
}
