/*
 * Parcels a string set as a string array and restores it as a HashSet, which drops any order.
 */
package com.ixrerex.android.engage.internal.model

import android.os.Parcel

class StringSetParcelAdapter {
    fun fromParcel(parcel: Parcel): Set<String> {
        return parcel.createStringArray()!!.toHashSet()
    }

    fun toParcel(value: Set<String>, dest: Parcel) {
        dest.writeStringArray(value.toTypedArray())
    }
}
