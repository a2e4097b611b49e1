/*
 * Parcelable base for actions that parcels only the Bundle; subclasses append their own fields
 * after it.
 */
package com.ixrerex.android.engage.model.action

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

abstract class Action(val data: Bundle) : Parcelable {

    abstract fun getActionType(): ActionType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBundle(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The !! throws if the parcel holds a null bundle.
     */
    constructor(parcel: Parcel) : this(parcel.readBundle(Bundle::class.java.classLoader)!!)

}
