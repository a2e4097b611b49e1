/*
 * Action of type NO_ACTION carrying only its Bundle; it relies on the base class for parceling, so
 * its parcel holds just that bundle and nothing else.
 */
package com.ixrerex.android.engage.model.action

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class NoAction : Action {
    constructor(data: Bundle) : super(data)

    override fun getActionType(): ActionType {
        return ActionType.NO_ACTION
    }

    constructor(parcel: Parcel) : super(parcel)

    companion object CREATOR : Parcelable.Creator<NoAction> {
        override fun createFromParcel(parcel: Parcel): NoAction {
            return NoAction(parcel)
        }

        override fun newArray(size: Int): Array<NoAction?> {
            return arrayOfNulls(size)
        }
    }
}
