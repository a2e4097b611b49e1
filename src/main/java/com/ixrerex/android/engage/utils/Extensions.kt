/*
 * Extension helpers that judge message packs and their geofences against the current time by
 * parsing the validFrom and validTo strings with Joda DateTime. They also fetch a bitmap, check
 * login state and test lists. Pack-level checks build on the container-level ones, and nullOrEmpty
 * guards each geofence list before it is forced non-null.
 */
package com.ixrerex.android.engage.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils

import com.ixrerex.android.engage.internal.geofence.model.EngageGeofence
import com.ixrerex.android.engage.internal.message_pack.model.CampaignContainer
import com.ixrerex.android.engage.internal.message_pack.model.GeofenceContainer
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.identity.auth.client.IdentityAuthClient

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

const val DATE_TIME_FORMAT_MILLISECONDS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

/**
 * Containers that are invalid or expired are dropped by GeofenceUtils, so the result can be
 * shorter than geofences; a null list gives an empty result.
 */
val MessagePack.engageGeofences: List<EngageGeofence> get() = GeofenceUtils.toEngageGeofences(geofences ?: emptyList())
fun MessagePack.hasCurrentGeofences(): Boolean {
    if (geofences.nullOrEmpty()) return false
    var hasCurrent = false
    // Scans the whole list without stopping early; the result is true if at least one container is
    // current.
    geofences!!.forEach {
        if (it.isCurrent) hasCurrent = true
    }
    return hasCurrent
}


fun MessagePack.hasRelevantGeofences(): Boolean = if (geofences.nullOrEmpty()) false else
    geofences!!.any { it.isRelevant }

/**
 * True when the first geofence is still relevant; otherwise some container must both have all
 * fields set and end in the future.
 */
val MessagePack.isValid: Boolean get() {
    if (isRelevant) return true
    if (geofences.nullOrEmpty()) return false
    geofences!!.forEach {
        if (it.isValid && it.isRelevant) return true
    }
    return false
}

val MessagePack.isRelevant: Boolean get() {
    if (geofences.nullOrEmpty()) return false
    // Only the first container's validTo is read; later containers do not affect the pack's
    // relevance.
    return DateTime(geofences!![0].validTo).isAfterNow
}

val GeofenceContainer.isCurrent: Boolean get() = if (TextUtils.isEmpty(validTo) || TextUtils.isEmpty(validFrom)) false
                else {
                    val validFromDate = DateTime(validFrom)
                    val validToDate = DateTime(validTo)
                    // Both bounds are strict, so a window starting exactly now is not yet current.
                    validFromDate.isBeforeNow && validToDate.isAfterNow
                }

val GeofenceContainer.isRelevant: Boolean get() = if (TextUtils.isEmpty(validTo)) false
else { DateTime(validTo).isAfterNow }

/**
 * Checks presence only, not whether the date strings parse or whether the window lies in the
 * future.
 */
val GeofenceContainer.isValid: Boolean get() =
    id != null && longitude != null && latitude != null && radius != null &&
            validFrom != null && validTo != null && !transitions.nullOrEmpty()

val EngageGeofence.isCurrent: Boolean get() = if (TextUtils.isEmpty(validTo) || TextUtils.isEmpty(validFrom)) false
 else {
    val validFromDate = DateTime(validFrom)
    val validToDate = DateTime(validTo)
    validFromDate.isBeforeNow && validToDate.isAfterNow
 }

val EngageGeofence.isRelevant: Boolean get() = if (TextUtils.isEmpty(validTo)) false
    else { DateTime(validTo).isAfterNow }

/**
 * Any IOException while connecting or reading yields null, as does a stream that BitmapFactory
 * cannot decode.
 */
fun getImageFromUrl(src: String?): Bitmap? {
    return try {
        val url = URL(src)
        val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        val input: InputStream = connection.inputStream
        val image: Bitmap? = BitmapFactory.decodeStream(input)
        input.close()
        image
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

val IdentityAuthClient.isLoggedIn: Boolean
    get() {
        // Any exception from retrieving the authentication is treated as logged out rather than
        // propagated.
        return try {
            retrieveCurrentAuthentication() != null
        } catch (e: Exception) {
            false
        }
    }

val CampaignContainer.isEmpty: Boolean get() = TextUtils.isEmpty(title) || TextUtils.isEmpty(template)

fun DateTime.inUTC(): DateTime = this.withZone(DateTimeZone.UTC)

fun <T> List<T>?.nullOrEmpty(): Boolean = this == null || this.isEmpty()
