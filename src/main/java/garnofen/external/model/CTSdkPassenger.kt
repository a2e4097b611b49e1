/*
 * Carries the passenger's twelve optional fields across a parcel: writeToParcel writes each as a
 * string in constructor order and CREATOR reads them back by position, so the two lists must stay
 * in step.
 */
package garnofen.external.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The lead passenger an integrating app hands to the SDK; every detail may be missing.
 */
data class CTSdkPassenger(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val phoneCountryCode: String? = null,
    val address: String? = null,
    val city: String? = null,
    val postcode: String? = null,
    val flightNumber: String? = null,
    val age: String? = null,
    val country: String? = null,
    val membershipId: String? = null
) : Parcelable {

    /**
     * Builder sets only the country; build leaves every other field at its null default.
     */
    class Builder {
        private var country: String? = null

        fun country(country: String?) = apply { this.country = country }

        fun build() = CTSdkPassenger(country = country)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field is written as a null string and readString returns it as null, so missing
        // details survive the round trip.
        listOf(firstName, lastName, email, phoneNumber, phoneCountryCode, address, city, postcode,
            flightNumber, age, country, membershipId).forEach(parcel::writeString)
    }

    companion object CREATOR : Parcelable.Creator<CTSdkPassenger> {
        /**
         * Arguments are positional: the nth read fills the nth constructor parameter.
         */
        override fun createFromParcel(parcel: Parcel): CTSdkPassenger = CTSdkPassenger(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<CTSdkPassenger?> = arrayOfNulls(size)
    }
}
