/*
 * External-link action holding a web link beside the base Bundle; writeToParcel puts the bundle
 * before the link, and the Parcel constructor reads them back in that order.
 */
package com.ixrerex.android.engage.model.action

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class ActionExternalLink : Action {

    val webLink: String

    constructor(data: Bundle, webLink: String) : super(data) {
        this.webLink = webLink
    }

    override fun getActionType(): ActionType {
        return ActionType.EXTERNAL_LINK
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(webLink)
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes an empty link, since webLink is non-null.
        webLink = parcel.readString()?:""
    }

    companion object CREATOR : Parcelable.Creator<ActionExternalLink> {
        override fun createFromParcel(parcel: Parcel): ActionExternalLink {
            return ActionExternalLink(parcel)
        }

        override fun newArray(size: Int): Array<ActionExternalLink?> {
            return arrayOfNulls(size)
        }
    }
}
