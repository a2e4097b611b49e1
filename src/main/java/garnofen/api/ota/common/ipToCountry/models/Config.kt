package garnofen.api.ota.common.ipToCountry.models

import com.google.gson.annotations.SerializedName

/**
 * The ids the engine tags the session's requests with.
 */
class Config(
    @SerializedName("@EngineLoadID")
    val engineLoadID: String? = null,
    @SerializedName("@UniqueID")
    val uniqueID: String? = null,
    @SerializedName("@SessionID")
    val sessionID: String? = null
)
