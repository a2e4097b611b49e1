package garnofen.api.ota.common.ipToCountry.models

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The engine's ids for the session and the caller's extensions (shadow client, EU directive).
 */
class IpToCountryRS(
    @JsonAdapter(ForceObjectAdapter::class)
    @SerializedName("Config")
    val config: Config? = null,
    @JsonAdapter(ForceObjectAdapter::class)
    @SerializedName("TPA_Extensions")
    val tpaExtensions: IpToCountryTPAExtensions? = null
)
