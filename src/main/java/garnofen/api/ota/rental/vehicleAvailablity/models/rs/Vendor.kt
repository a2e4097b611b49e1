/*
 * Names the supplier of a VehVendorAvail block by its code and short company name, both raw text.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Vendor(
    @SerializedName("@Code")
    val code: String? = null,
    @SerializedName("@CompanyShortName")
    val companyShortName: String? = null
) : Serializable
