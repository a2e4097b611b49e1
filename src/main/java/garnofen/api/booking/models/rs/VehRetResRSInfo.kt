/*
 * Wraps a looked-up booking's extensions under the key "TPA_Extensions".
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class VehRetResRSInfo(
    @SerializedName("TPA_Extensions")
    val tpaExtensions: VehRetResRSInfoTPAExtensions? = null
)
