/*
 * Action whose type is chosen at construction instead of fixed by the class; the type is parceled
 * as a string after the bundle and turned back into the enum on read.
 */
package com.ixrerex.android.engage.model.action

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class ActionGeneric : Action {

    private val actionType: ActionType

    constructor(data: Bundle, actionType: ActionType) : super(data) {
        this.actionType = actionType
    }

    override fun getActionType(): ActionType {
        return actionType
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(actionType.toString())
    }

    constructor(parcel: Parcel) : super(parcel) {
        // valueOf throws IllegalArgumentException when the read string, or the empty fallback for
        // null, names no ActionType constant.
        actionType= ActionType.valueOf(parcel.readString()?:"")
    }

    companion object CREATOR : Parcelable.Creator<ActionGeneric> {
        override fun createFromParcel(parcel: Parcel): ActionGeneric {
            return ActionGeneric(parcel)
        }

        override fun newArray(size: Int): Array<ActionGeneric?> {
            return arrayOfNulls(size)
        }
    }
}
