/*
 * Deep-link action carrying an optional page id next to the base Bundle; it is parceled as bundle
 * then page id, and CREATOR rebuilds it in that same order.
 */
package com.ixrerex.android.engage.model.action

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

open class ActionDeepLink
    : Action {
        val pageId: String?

    constructor(data: Bundle, pageId: String?) : super(data) {
        this.pageId = pageId
    }

    override fun getActionType(): ActionType {
        return ActionType.DEEP_LINK
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(pageId)
    }

    // super reads the bundle first, so pageId is read second to match writeToParcel; a null page
    // id stays null.
    constructor(parcel: Parcel) : super(parcel) {
        pageId = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<ActionDeepLink> {
        override fun createFromParcel(parcel: Parcel): ActionDeepLink {
            return ActionDeepLink(parcel)
        }

        override fun newArray(size: Int): Array<ActionDeepLink?> {
            return arrayOfNulls(size)
        }
    }
}
