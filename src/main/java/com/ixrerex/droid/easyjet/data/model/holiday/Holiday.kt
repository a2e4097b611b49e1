/*
 * Realm-stored holiday record of three strings and lists of Hotel and Transfer objects, with
 * value-based equality over all five properties.
 */
package com.ixrerex.droid.easyjet.data.model.holiday

import com.ixrerex.droid.easyjet.data.model.BaseData

import io.realm.RealmList
import io.realm.RealmObject

/**
 * These must stay in step with the schema and property names below.
 */
const val HOLIDAY_SCHEMA = "Holiday"
const val HOLIDAY_HOLIDAY_TYPE_FIELD = "holidayType"
const val HOLIDAY_HOLIDAY_DESCRIPTION_FIELD = "holidayDescription"
const val HOLIDAY_HOLIDAY_ID_FIELD = "holidayID"
const val HOLIDAY_HOTELS_FIELD = "hotels"
const val HOLIDAY_TRANSFERS_FIELD = "transfers"

/**
 * Class that holds user's holiday data.
 */
open class Holiday(
        var holidayType: String? = "",
        var holidayDescription: String? = "",
        var holidayID: String? = "",
        var hotels: RealmList<Hotel>? = null,
        var transfers: RealmList<Transfer>? = null
) : RealmObject(), BaseData {

    /**
     * Equal only to an object of exactly the same runtime class whose five properties all match by
     * ==, where two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Holiday

        if (this.holidayType != other.holidayType) return false
        if (this.holidayDescription != other.holidayDescription) return false
        if (this.holidayID != other.holidayID) return false
        if (this.hotels != other.hotels) return false
        if (this.transfers != other.transfers) return false

        return true
    }

    /**
     * Combines the same five properties as equals with the usual 31 multiplier; a null property
     * adds 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = holidayType.hashCode()
        result = 31 * result + holidayDescription.hashCode()
        result = 31 * result + holidayID.hashCode()
        result = 31 * result + hotels.hashCode()
        result = 31 * result + transfers.hashCode()

        return result
    }

}
