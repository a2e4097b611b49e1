/*
 * Stores a transfer seat's type, description and assigned passengers as a Realm object, with
 * equality and hashing both built from those same three fields.
 */
package com.ixrerex.droid.easyjet.data.model.holiday

import com.ixrerex.droid.easyjet.data.model.BaseData

import io.realm.RealmList
import io.realm.RealmObject

open class TransferSeat(
    var type: String? = "",
    var description: String? = "",
    var passengers: RealmList<HolidayPerson>? = null
) : RealmObject(), BaseData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so an instance of a subclass never equals this
        // one.
        if (javaClass != other?.javaClass) return false

        other as TransferSeat

        if (type != other.type) return false
        if (description != other.description) return false
        if (passengers != other.passengers) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0 in the hash.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (passengers?.hashCode() ?: 0)
        return result
    }
}
