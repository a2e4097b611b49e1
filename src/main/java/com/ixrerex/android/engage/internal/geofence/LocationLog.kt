/*
 * Holds one logged location entry: an optional title, a GPS data string and a timestamp in epoch
 * milliseconds that defaults to the moment of creation. Gson reads and writes all three under the
 * shown names. Equality and hashCode cover all three fields, and toString prints the time as a UTC
 * timestamp.
 */
package com.ixrerex.android.engage.internal.geofence

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic

data class LocationLog(
    @SerializedName("title")
    @Expose
    var title: String?,
    @SerializedName("gpsData")
    @Expose
    var gpsData: String,
    @SerializedName("time")
    @Expose
    var time: Long = Date().time
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationLog) return false
        if (title != other.title) return false
        return if (gpsData != other.gpsData) false else time == other.time
    }

    override fun hashCode(): Int {
        // A null title adds 0 here through Kotlin's nullable hashCode extension, so entries
        // without a title can still be hashed.
        var result = title.hashCode()
        result = 31 * result + gpsData.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        // A new formatter is built on every call, so no formatter instance is shared. UTC is
        // forced so that the literal 'Z' suffix is correct: a time of 0 prints as
        // 1970-01-01T00:00:00.000Z.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return "LocationLog(title=$title, gpsData=$gpsData, time=${formatter.format(time)})"
    }

    companion object {
        @JvmStatic
        fun from(title: String, locationLog: String): LocationLog {
            // The timestamp is left at its default, so the entry is stamped with the current
            // clock.
            return LocationLog(title, locationLog)
        }
    }
}
