/*
 * Holds one flight update's text and its created-ago label, both nullable, and makes it a
 * Parcelable so Android can pass it between components.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class FlightUpdatesItem(
    val text: String?,
    val createdAgo: String?,
) : Parcelable {
    /**
     * Reads the two strings in the same order writeToParcel writes them, text then createdAgo;
     * changing only one of the two orders swaps the fields.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(text)
            writeString(createdAgo)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightUpdatesItem> =
            object : Parcelable.Creator<FlightUpdatesItem> {
                override fun createFromParcel(source: Parcel): FlightUpdatesItem =
                    FlightUpdatesItem(source)

                override fun newArray(size: Int): Array<FlightUpdatesItem?> = arrayOfNulls(size)
            }
    }
}
