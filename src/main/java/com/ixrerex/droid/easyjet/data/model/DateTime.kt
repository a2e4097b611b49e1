/*
 * Stores an optional date and time as a Realm object, compared by value and copied into new part
 * objects.
 */
package com.ixrerex.droid.easyjet.data.model

import io.realm.RealmObject

open class DateTime(var date: Date? = null, var time: Time? = null) : RealmObject(), BaseData {

    fun deepCopy(): DateTime {
        // Null parts are copied as parts built from 0, never as null.
        return DateTime(
                date = Date(date?.date ?: 0),
                time = Time(time?.time ?: 0)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DateTime

        if (date != other.date) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (time?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // No separator; a null part prints as "null".
        return "$date$time"
    }
}
