/*
 * Holds a phone number as text, read from "@PhoneNumber" or "PhoneNumber".
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Telephone(
    @SerializedName(value = "@PhoneNumber", alternate = ["PhoneNumber"])
    val phoneNumber: String? = null
)
