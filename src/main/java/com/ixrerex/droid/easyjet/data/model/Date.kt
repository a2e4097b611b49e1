/*
 * Wraps an integer date as a Realm-persistable object whose ordering, equality, hash and text all
 * come from that integer.
 */
package com.ixrerex.droid.easyjet.data.model

import io.realm.RealmObject

open class Date : RealmObject, BaseData {
    var date: Int = 0

    /**
     * Realm needs this no-argument constructor to create instances.
     */
    constructor()

    constructor(date: Int) {
        this.date = date
    }

    operator fun compareTo(date: Date?): Int {
        // A null argument compares as equal, returning 0 rather than throwing.
        if (date == null)
            return 0

        return if (this.date == date.date) {
            0
        } else if (this.date < date.date) {
            -1
        } else if (this.date > date.date) {
            1
        } else {
            0
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val date1 = o as Date?

        return date == date1!!.date
    }

    /**
     * Equal dates share the same int, so the hash agrees with equals.
     */
    override fun hashCode(): Int {
        return date
    }

    override fun toString(): String {
        return date.toString()
    }

}
