/*
 * Gson model pairing a key with a matcher string; both are lateinit, so a missing JSON key throws
 * on access.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LegFilter {
    @Expose
    @SerializedName("key")
    lateinit var key: String

    @Expose
    @SerializedName("matcher")
    lateinit var matcher: String
}
