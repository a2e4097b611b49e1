package garnofen.api.common.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * What every OTA response may carry: the errors the server reports instead of a result.
 */
open class OTAResponse : Serializable {

    @SerializedName("Errors")
    @JsonAdapter(ForceListAdapter::class)
    val errors: List<Errors>? = null

    data class Errors(
        @SerializedName("Error")
        val error: Error? = null
    ) : Serializable

    data class Error(
        @SerializedName("@Type")
        val type: String? = null,
        @SerializedName("@ShortText")
        val shortText: String? = null,
        @SerializedName("#text")
        val text: String? = null
    ) : Serializable
}
