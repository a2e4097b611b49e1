/*
 * Gson model of the ids behind a deep link plus optional string metadata; build() lets Java
 * callers create one without JSON.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeeplinkData {
    @Expose
    @SerializedName("legId")
    lateinit var legId: String

    @Expose
    @SerializedName("pageId")
    lateinit var pageId: String

    @Expose
    @SerializedName("ruleId")
    lateinit var ruleId: String

    @Expose
    @SerializedName("tripId")
    lateinit var tripId: String

    @Expose
    @SerializedName("segmentId")
    lateinit var segmentId: String

    /**
     * The only nullable field, so JSON without metadata leaves null here instead of an unset
     * property.
     */
    @Expose
    @SerializedName("metadata")
    var metadata: Map<String, String>? = null

    override fun toString(): String {
        return "DeeplinkData(legId=$legId, pageId=$pageId, ruleId=$ruleId, tripId=$tripId, segmentId=$segmentId, metadata=$metadata)"
    }

    /**
     * build takes tripId, segmentId, legId, pageId, then metadata, an order that differs from the
     * field order, so positional Java calls must follow it.
     */
    companion object {
        /**
         * JvmStatic used to access by Java
         */
        @JvmStatic
        fun build(tripId: String, segmentId: String, legId: String, pageId: String, metadata: Map<String, String>?): DeeplinkData {
            val deeplinkData = DeeplinkData()
            deeplinkData.legId = legId
            deeplinkData.pageId = pageId
            // There is no ruleId parameter; assigning an empty string initialises the lateinit
            // property so that reads and toString do not throw.
            deeplinkData.ruleId = ""
            deeplinkData.tripId = tripId
            deeplinkData.segmentId = segmentId
            deeplinkData.metadata = metadata
            return deeplinkData
        }
    }
}
