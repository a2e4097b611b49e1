package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import garnofen.api.common.rq.Pos
import garnofen.core.data.scope.Engine
import java.io.Serializable

/**
 * The request that looks a booking up (OTA_VehRetResRQ).
 */
data class VehicleReservationLookupRQ(
    @SerializedName("@Version") val version: String?,
    @SerializedName("@Target") val target: String?,
    @SerializedName("@PrimaryLangID") val localeLang: String?,
    @SerializedName("POS") val pos: Pos?,
    @SerializedName("VehRetResRQCore") val vehRetResRQCore: VehRetResRQCore?,
    @SerializedName("Tracking") val engine: Engine?
) : Serializable
