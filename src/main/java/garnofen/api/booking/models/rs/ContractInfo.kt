package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The supplier contract's product types; "INCLUSIVE_NO_EXCESS" marks a zero-excess contract.
 */
data class ContractInfo(
    @SerializedName("ProductType")
    val productType: List<String>? = null,
    @SerializedName("ProductType2")
    val productType2: List<String>? = null
)
