/*
 * Holds one filter condition from JSON: a key, a matcher name and an optional list of values.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SegmentFilter(

    @Expose @SerializedName("key")
    var key: String,

    @Expose @SerializedName("matcher")
    var matcher: String,

    @Expose @SerializedName("values")
    var values: List<String>?
)
