/*
 * Realm-stored wrapper for one nullable selling-point string. Equality and hashing use only that
 * string and the exact runtime class, and a null string hashes to 0.
 */
package com.ixrerex.droid.easyjet.data.model.holiday

import com.ixrerex.droid.easyjet.data.model.BaseData

import io.realm.RealmObject

open class SellingPoint(

    var sellingPoint: String? = ""

) : RealmObject(), BaseData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SellingPoint

        if (sellingPoint != other.sellingPoint) return false

        return true
    }

    override fun hashCode(): Int {
        return sellingPoint?.hashCode() ?: 0
    }
}
