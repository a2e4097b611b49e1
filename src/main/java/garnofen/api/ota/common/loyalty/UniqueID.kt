package garnofen.api.ota.common.loyalty

import com.google.gson.annotations.SerializedName

/**
 * An id with its type, as the POS writes its requestor ids.
 */
data class UniqueID(
        @SerializedName("@Type")
        val type: String,
        @SerializedName("@ID")
        val id: String?
)
