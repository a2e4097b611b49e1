/*
 * Describes one geofence through Gson-mapped fields that may all be null: the id, the transition
 * names, the center coordinates, the radius and a validity window kept as strings. equals compares
 * every field and hashCode combines the same fields, counting each null as 0, so equal instances
 * always hash alike. Instances are Serializable, and the geofence storage keeps them in a map
 * keyed by geofenceId.
 */
package com.ixrerex.android.engage.internal.geofence.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Representation of a geofence item
 */
data class EngageGeofence(
    /**
     * Geofence identifier
     */
    @SerializedName("geofenceId")
    @Expose
    var geofenceId: String?,
    /**
     * List of geofence transitions
     */
    @SerializedName("transitions")
    @Expose
    var transitions: List<String>?,
    /**
     * Latitude of the center of geofence
     */
    @SerializedName("latitude")
    @Expose
    var latitude: Double?,
    /**
     * Longitude of the center of geofence
     */
    @SerializedName("longitude")
    @Expose
    var longitude: Double?,
    /**
     * Radius of the geofence
     */
    @SerializedName("radius")
    @Expose
    var radius: Float?,
    /**
     * Time from which the geofence is considered valid.
     */
    @SerializedName("validFrom")
    @Expose
    var validFrom: String?,
    /**
     * Time from which the geofence is considered invalid.
     */
    @SerializedName("validTo")
    @Expose
    var validTo: String?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EngageGeofence) return false

        if (geofenceId != other.geofenceId) return false
        // Lists are compared by content and order, so ["ENTER","EXIT"] and ["EXIT","ENTER"] are
        // not equal.
        if (transitions != other.transitions) return false
        // The cast to Any? makes the comparison use boxed equals instead of the IEEE comparison on
        // doubles. As a result, NaN equals NaN and 0.0 differs from -0.0, which matches how
        // Double.hashCode treats these values.
        if (latitude as Any? != other.latitude as Any?) return false
        if (longitude as Any? != other.longitude as Any?) return false
        if (radius as Any? != other.radius as Any?) return false
        if (validFrom != other.validFrom) return false
        if (validTo != other.validTo) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field's hash. Every
        // null field adds 0.
        var result = geofenceId?.hashCode() ?: 0
        result = 31 * result + (transitions?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (radius?.hashCode() ?: 0)
        result = 31 * result + (validFrom?.hashCode() ?: 0)
        result = 31 * result + (validTo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EngageGeofence(geofenceId=$geofenceId, transitions=$transitions, latitude=$latitude," +
                " longitude=$longitude, radius=$radius, validFrom=$validFrom, validTo=$validTo)"
    }
}
