/*
 * Gson-mapped record pairing application objects with their metadata under a version string.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass objs and metadata; only version has a default.
 */
data class OpaqueObject (
    @SerializedName("version") var version: String = "1.1",
    @SerializedName("objs") var objs: List<IApplicationObject>,
    @SerializedName("metadata") var metadata: Metadata
)
