/*
 * Realm-stored holiday location made of a name, coordinates and address parts. getFullAddress
 * joins the address parts into one display line, while equals and hashCode cover all twelve
 * properties, including those the address line leaves out.
 */
package com.ixrerex.droid.easyjet.data.model.holiday

import com.ixrerex.droid.easyjet.data.model.BaseData

import io.realm.RealmObject

import ok.StringUtils2

/**
 * These must stay in step with the schema and property names below.
 */
const val HOLIDAY_LOCATION_SCHEMA = "HolidayLocation"
const val HOLIDAY_LOCATION_FULLNAME_FIELD = "fullName"
const val HOLIDAY_LOCATION_LATITUDE_FIELD = "latitude"
const val HOLIDAY_LOCATION_LONGITUDE_FIELD = "longitude"
const val HOLIDAY_LOCATION_ADDRESS1_FIELD = "address1"
const val HOLIDAY_LOCATION_ADDRESS2_FIELD = "address2"
const val HOLIDAY_LOCATION_ADDRESS3_FIELD = "address3"
const val HOLIDAY_LOCATION_CITY_FIELD = "city"
const val HOLIDAY_LOCATION_CITY_CODE_FIELD = "cityCode"
const val HOLIDAY_LOCATION_ZIP_FIELD = "zip"
const val HOLIDAY_LOCATION_STATE_FIELD = "state"
const val HOLIDAY_LOCATION_COUNTRY_FIELD = "country"
const val HOLIDAY_LOCATION_COUNTRY_CODE_FIELD = "countryCode"

/**
 * Class that holds user's holiday location data.
 */
open class HolidayLocation( var fullName: String? = "",
                            var latitude: Float? = 0F,
                            var longitude: Float? = 0F,
                            var address1: String? = "",
                            var address2: String? = "",
                            var address3: String? = "",
                            var city: String? = "",
                            var cityCode: String? = "",
                            var zip: String? = "",
                            var state: String? = "",
                            var country: String? = "",
                            var countryCode: String? = ""
) : RealmObject(), BaseData {

    /**
     * Walks the six address parts in order, pairing each with the separator that goes before it;
     * fullName, the coordinates, cityCode, zip and countryCode are never included. For example, if
     * hasText accepts address1 "1 Main St", city "Nice" and country "France" and rejects the
     * others, the result is "1 Main St, Nice, France"; if it rejects all six, the result is empty.
     */
    fun getFullAddress(): String {
        val builder = StringBuilder()
        listOf(
                Pair("", this.address1),
                Pair(" ", this.address2),
                Pair(" ", this.address3),
                Pair(", ", this.city),
                Pair(", ", this.state),
                Pair(", ", this.country)
        ).forEach {
            if (StringUtils2.hasText(it.second)) {
                // A separator is written only after non-blank text, so the first kept part never
                // starts with one, even when that part is city or country.
                if (builder.isNotBlank()) builder.append(it.first)
                builder.append(it.second)
            }
        }

        return builder.toString()
    }

    /**
     * Equal only to an object of exactly the same runtime class with all twelve properties
     * matching by ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HolidayLocation

        if (this.fullName != other.fullName) return false
        if (this.latitude != other.latitude) return false
        if (this.longitude != other.longitude) return false
        if (this.address1 != other.address1) return false
        if (this.address2 != other.address2) return false
        if (this.address3 != other.address3) return false
        if (this.city != other.city) return false
        if (this.cityCode != other.cityCode) return false
        if (this.zip != other.zip) return false
        if (this.state != other.state) return false
        if (this.country != other.country) return false
        if (this.countryCode != other.countryCode) return false

        return true
    }

    /**
     * Hashes the same twelve properties as equals, in declaration order, with the 31 multiplier; a
     * null property adds 0.
     */
    override fun hashCode(): Int {
        var result = fullName.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + address1.hashCode()
        result = 31 * result + address2.hashCode()
        result = 31 * result + address3.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + cityCode.hashCode()
        result = 31 * result + zip.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + countryCode.hashCode()

        return result
    }
}
