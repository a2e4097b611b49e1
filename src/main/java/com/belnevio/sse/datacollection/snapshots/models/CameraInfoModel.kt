/*
 * Holds one camera's reported capabilities as an immutable record whose properties each map to a
 * snake_case JSON key through Gson's @SerializedName, exposed to other code through IDataModel.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.serialization.annotations.SerializeNull

/**
 * As a data class, equals, hashCode and copy cover all fourteen properties; the three nullable
 * ones default to null, so callers may omit them, but because they sit mid-list, later arguments
 * must then be passed by name.
 */
data class CameraInfoModel(
    @SerializedName("camera_id")
    val cameraId: Int,

    @SerializedName("lens_facing")
    val lensFacing: String,

    @SerializedName("max_resolution_width")
    val maxResolutionWidth: Int,

    @SerializedName("max_resolution_height")
    val maxResolutionHeight: Int,

    @SerializedName("min_frame_rate")
    @SerializeNull
    val minFrameRate: Int? = null,

    @SerializedName("max_frame_rate")
    @SerializeNull
    val maxFrameRate: Int? = null,

    @SerializedName("max_zoom_factor")
    val maxZoomFactor: Float,

    @SerializedName("iso_values")
    @SerializeNull
    val isoValues: String? = null,

    @SerializedName("auto_focus_supported")
    val autoFocusSupported: Boolean,

    @SerializedName("auto_exposure_lock_supported")
    val autoExposureLockSupported: Boolean,

    @SerializedName("flash_supported")
    val flashSupported: Boolean,

    @SerializedName("face_detection_supported")
    val faceDetectionSupported: Boolean,

    @SerializedName("ev_compensation_supported")
    val evCompensationSupported: Boolean,

    @SerializedName("ev_metering_supported")
    val evMeteringSupported: Boolean
) : IDataModel {

    /**
     * Returns this same instance typed as CameraInfoModel, so code holding an IDataModel reaches
     * the concrete type without a cast or copy.
     */
    override fun cast(): CameraInfoModel {
        return this
    }
}
