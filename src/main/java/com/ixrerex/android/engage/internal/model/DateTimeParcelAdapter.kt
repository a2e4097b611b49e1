package com.ixrerex.android.engage.internal.model

import android.os.Parcel
import dateformat.DateTimeFormatProvider
import dateformat.DateTimeFormatter2
import datetime.CalendarBuilder

/**
 * One formatter is shared, so written strings always parse back with the same pattern.
 */
private val formatter: DateTimeFormatter2 = DateTimeFormatProvider.create()

class DateTimeParcelAdapter {
    fun fromParcel(parcel: Parcel): CalendarBuilder {
        return formatter.parseDateTime(parcel.readString())
    }

    fun toParcel(value: CalendarBuilder, dest: Parcel) {
        dest.writeString(formatter.print(value))
    }
}
