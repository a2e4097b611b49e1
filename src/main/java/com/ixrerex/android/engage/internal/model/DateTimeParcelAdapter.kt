/*
 * Writes a Joda DateTime into a Parcel as an ISO-8601 string with milliseconds and offset, and
 * parses it back; reads must mirror writes in order.
 */
package com.ixrerex.android.engage.internal.model

import android.os.Parcel
import org.joda.time.format.ISODateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.DateTime

private val formatter: DateTimeFormatter = ISODateTimeFormat.dateTime()

class DateTimeParcelAdapter {
    fun fromParcel(parcel: Parcel): DateTime {
        return formatter.parseDateTime(parcel.readString())
    }

    fun toParcel(value: DateTime, dest: Parcel) {
        dest.writeString(formatter.print(value))
    }
}
