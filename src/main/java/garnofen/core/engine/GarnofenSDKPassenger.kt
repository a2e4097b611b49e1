/*
 * Holds one passenger's name, contact, address, flight, age and membership details, all nullable,
 * and lets them cross process or component boundaries as an Android Parcel. writeToParcel writes
 * the twelve strings in constructor order, and CREATOR reads them back positionally into the same
 * constructor, so both lists must stay in identical order. A new field must be added to both
 * lists.
 */
package garnofen.core.engine

import android.os.Parcel
import android.os.Parcelable

data class GarnofenSDKPassenger constructor(
	val firstName           : String?,
	val lastName            : String?,
	val email               : String?,
	val phoneCountryCode    : String?,
	val phoneNumber         : String?,
	val address             : String?,
	val city                : String?,
	val postcode            : String?,
	val country             : String?,
	val flightNumber        : String?,
	var age                 : String?,
	val membershipId        : String? = null
	) : Parcelable {

	companion object {

		@JvmField val CREATOR = object : Parcelable.Creator<GarnofenSDKPassenger> {

			// Each readString returns the next string in write order; a null written by
			// writeString comes back as null.
			override fun createFromParcel(parcel: Parcel) =
					GarnofenSDKPassenger(
							parcel.readString(),
							parcel.readString(),
							parcel.readString(),
							parcel.readString(),
							parcel.readString(),
							parcel.readString(),
							parcel.readString(),
							parcel.readString(),
							parcel.readString(),
							parcel.readString(),
							parcel.readString(),
							parcel.readString()
					)

			override fun newArray(size: Int): Array<GarnofenSDKPassenger?> = arrayOfNulls(size)

		}

	}

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(firstName)
		parcel.writeString(lastName)
		parcel.writeString(email)
		parcel.writeString(phoneCountryCode)
		parcel.writeString(phoneNumber)
		parcel.writeString(address)
		parcel.writeString(city)
		parcel.writeString(postcode)
		parcel.writeString(country)
		parcel.writeString(flightNumber)
		parcel.writeString(age)
		// membershipId is always written, even when null by default, so every parcel holds exactly
		// twelve strings for the reader.
		parcel.writeString(membershipId)
	}

}
