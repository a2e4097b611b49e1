/*
 * Reads the main driver from a booking answer as a Primary. It holds the name and optional
 * contact, address, loyalty and extension parts. Text values sit under "#text", and attributes are
 * read with or without their "@".
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The booking's main driver. primary and personName are declared non-null, but Gson can still
 * leave them null when their key is missing.
 */
data class Customer(
    @SerializedName("Primary")
    val primary: Primary
) {
    /**
     * custLoyalty is a list, so one driver can carry several memberships. Address and Telephone
     * are the shared rs types.
     */
    data class Primary(
        @SerializedName("PersonName")
        val personName: PersonName,
        @SerializedName("Email")
        val email: Email? = null,
        @SerializedName("Telephone")
        val telephone: Telephone? = null,
        @SerializedName("Address")
        val address: Address? = null,
        @SerializedName("CustLoyalty")
        val custLoyalty: List<CustLoyalty>? = null,
        @SerializedName("TPA_Extensions")
        val tpaExtensions: TPAExtensions? = null
    )

    data class PersonName(
        @SerializedName("GivenName")
        val givenName: String? = null,
        @SerializedName("Surname")
        val surname: String? = null
    )

    data class Email(
        @SerializedName("#text")
        val text: String? = null
    )

    /**
     * The driver's age arrives as text inside the extensions, for example "30", and is not parsed
     * here.
     */
    data class TPAExtensions(
        @SerializedName("DriverType")
        val driverType: DriverType? = null
    )

    data class DriverType(
        @SerializedName(value = "@Age", alternate = ["Age"])
        val age: String? = null
    )
}
