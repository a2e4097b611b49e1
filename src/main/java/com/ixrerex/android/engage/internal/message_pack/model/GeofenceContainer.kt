/*
 * Gson model of one geofence: an id, a circle given by optional radius and coordinates, validity
 * bounds as strings and transition names; it is Serializable so it can travel as Java-serialized
 * data.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GeofenceContainer : Serializable {
    @Expose
    @SerializedName("id")
    lateinit var id: String

    @Expose
    @SerializedName("radius")
    var radius: Float? = null

    @Expose
    @SerializedName("latitude")
    var latitude: Double? = null

    @Expose
    @SerializedName("longitude")
    var longitude: Double? = null

    /**
     * MessagePackManager parses this with Joda DateTime to find the latest start time when it
     * schedules GeofenceService.
     */
    @Expose
    @SerializedName("validFrom")
    lateinit var validFrom: String

    @Expose
    @SerializedName("validTo")
    lateinit var validTo: String

    @Expose
    @SerializedName("transitions")
    lateinit var transitions: List<String>

    override fun toString(): String {
        return "GeofenceContainer(id=$id, radius=$radius, latitude=$latitude, longitude=$longitude, validFrom=$validFrom, validTo=$validTo, transitions=$transitions)"
    }
}
