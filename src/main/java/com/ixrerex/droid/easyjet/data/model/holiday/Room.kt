/*
 * Realm-stored record of one holiday room. It holds text codes and descriptions, check-in and
 * check-out strings, and counts of nights, adults and children, plus optional lists of Bed and
 * HolidayPerson. Every parameter has a default, so Kotlin also generates the no-argument
 * constructor Realm needs.
 */
package com.ixrerex.droid.easyjet.data.model.holiday

import com.ixrerex.droid.easyjet.data.model.BaseData

import io.realm.RealmList
import io.realm.RealmObject

open class Room(

    // Identification codes for the accommodations

    var code: String? = "",
    var codeDescription: String? = "",

    // Classifications of the determined room

    var type: String? = "",
    var typeDescription: String? = "",
    var stayType: String? = "",
    var stayDescription: String? = "",

    // Booking length of stay and guests definition

    var checkInDate: String? = "",
    var checkOutDate: String? = "",
    var numberOfNights: Int? = 0,

    var beds: RealmList<Bed>? = null,

    var adults: Int? = 0,
    var children: Int? = 0,
    var guests: RealmList<HolidayPerson>? = null

) : RealmObject(), BaseData {

    /**
     * Two rooms are equal only when they have the exact same runtime class and all thirteen fields
     * match. Strings and counts compare by value, the two lists use their own equals, and null
     * equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Room

        if (code != other.code) return false
        if (codeDescription != other.codeDescription) return false
        if (type != other.type) return false
        if (typeDescription != other.typeDescription) return false
        if (stayType != other.stayType) return false
        if (stayDescription != other.stayDescription) return false
        if (checkInDate != other.checkInDate) return false
        if (checkOutDate != other.checkOutDate) return false
        if (numberOfNights != other.numberOfNights) return false
        if (beds != other.beds) return false
        if (adults != other.adults) return false
        if (children != other.children) return false
        if (guests != other.guests) return false

        return true
    }

    /**
     * Folds the same fields as equals, in declaration order, as result = 31 * result + field hash,
     * with null counting as 0 and counts adding their raw value. Example: all strings and lists
     * null, nights 0, adults 2 and children 0 gives 2, then 62, then 1922. A field added to equals
     * must be added here too.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (codeDescription?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (typeDescription?.hashCode() ?: 0)
        result = 31 * result + (stayType?.hashCode() ?: 0)
        result = 31 * result + (stayDescription?.hashCode() ?: 0)
        result = 31 * result + (checkInDate?.hashCode() ?: 0)
        result = 31 * result + (checkOutDate?.hashCode() ?: 0)
        result = 31 * result + (numberOfNights ?: 0)
        result = 31 * result + (beds?.hashCode() ?: 0)
        result = 31 * result + (adults ?: 0)
        result = 31 * result + (children ?: 0)
        result = 31 * result + (guests?.hashCode() ?: 0)
        return result
    }
}
