/*
 * Groups the Shadow and EUPackDirective objects under their JSON keys, each read and written
 * through ForceObjectAdapter rather than Gson's default object handling.
 */
package garnofen.api.ota.common.ipToCountry.models

import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class IpToCountryTPAExtensions(
    @JsonAdapter(ForceObjectAdapter::class)
    @SerializedName("Shadow")
    val shadow: IPToCountryShadow,
    @JsonAdapter(ForceObjectAdapter::class)
    @SerializedName("EUPackDirective")
    val euPackDirective: EUPackDirective
)
