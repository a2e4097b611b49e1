/*
 * Realm-storable wrapper around one integer time; equality, hash code and string form all depend
 * only on that integer.
 */
package com.ixrerex.droid.easyjet.data.model

import io.realm.RealmObject

open class Time : RealmObject, BaseData {
    var time: Int = 0

    /**
     * No-argument constructor that Realm needs in order to create stored objects.
     */
    constructor() : super()

    constructor(time: Int) : super() {
        this.time = time
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Time

        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        return time
    }


    override fun toString(): String {
        return time.toString()
    }
}
