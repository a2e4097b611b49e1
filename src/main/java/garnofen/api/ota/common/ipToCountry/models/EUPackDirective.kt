/*
 * Maps one JSON object of five strings to its Gson keys, including the literal "@showPackage" key;
 * the link URL field is read and written through ForceObjectAdapter instead of Gson's default
 * string handling.
 */
package garnofen.api.ota.common.ipToCountry.models

import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class EUPackDirective(
    @SerializedName("@showPackage")
    val showPackage: String,
    @SerializedName("Content")
    val content: String,
    @SerializedName("AdditionalContent")
    val additionalContent: String,
    @SerializedName("AddMoreInfoLink")
    val addMoreInfoLink: String,
    @JsonAdapter(ForceObjectAdapter::class)
    @SerializedName("AddMoreInfoLinkURL")
    val addMoreInfoLinkURL: String
)
