/*
 * A message model read from and written to JSON by Gson, with @Expose fields under their
 * serialized names. The identifiers (legId to campaignId), deeplinkData, campaignContainer and
 * webUrl have no @Expose or @SerializedName, and setExtraData fills most of them after
 * construction. Geofences sit in a private list that the geofences property reads and writes, and
 * geofencesMap rebuilds an id-keyed map from that list on every read.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrerex.android.engage.model.ButtonsCategory

data class MessagePack(

    @Expose @SerializedName("id")
    var id: String? = null,

    @Expose @SerializedName("text")
    var text: String? = null,

    @Expose @SerializedName("displayWhenLocationUnknown")
    var displayWhenLocationUnknown: Boolean,

    @Expose @SerializedName("defaultMessageTime")
    var defaultMessageTime: String? = null,

    @Expose @SerializedName("geofences")
    private var geofenceContainers: List<GeofenceContainer>? = null,

    var deeplinkData: DeeplinkData? = null,

    var campaignContainer: CampaignContainer? = null,

    var legId: String? = null,
    var inboxId: String? = null,
    var ruleId: String? = null,
    var tripId: String? = null,
    var segmentId: String? = null,
    var messageId: String? = null,
    var correlationId: String? = null,
    var executionId: String? = null,
    var campaignId: String? = null,
    private var pageId: String? = null
) {

    @Expose @SerializedName("title")
    var title: String? = null

    @Expose @SerializedName("subtitle")
    var subtitle: String? = null

    @Expose @SerializedName("buttonsCategory")
    var buttonsCategory: ButtonsCategory? = null

    @Expose @SerializedName("imageUrl")
    var imageUrl: String? = null

    @Expose @SerializedName("imageName")
    var imageName: String? = null

    /**
     * Set only through setExtraData.
     */
    var webUrl: String? = null
        private set

    var geofences: List<GeofenceContainer>?
        get() = geofenceContainers
        set(value) { geofenceContainers = value }

    // Geofences keyed by their id
    val geofencesMap: HashMap<String, GeofenceContainer>
        get() {
            // A null list gives a new empty map.
            val containers = geofenceContainers ?: return hashMapOf()
            // Each container needs a non-null id, or !! throws. Duplicate ids keep the last one:
            // ids a, b, a give two entries, with the second a stored.
            return HashMap(containers.map { it.id!! to it }.toMap())
        }

    fun containsWebUrl(): Boolean {
        // False for both null and "".
        return !webUrl.isNullOrEmpty()
    }

    /**
     * Overwrites all ten fields, nulls included, and leaves pageId unchanged.
     */
    fun setExtraData(
        legId: String?,
        inboxId: String?,
        ruleId: String?,
        tripId: String?,
        segmentId: String?,
        messageId: String?,
        correlationId: String?,
        executionId: String?,
        campaignId: String?,
        webUrl: String?
    ) {
        this.legId = legId
        this.inboxId = inboxId
        this.ruleId = ruleId
        this.tripId = tripId
        this.segmentId = segmentId
        this.messageId = messageId
        this.correlationId = correlationId
        this.executionId = executionId
        this.campaignId = campaignId
        this.webUrl = webUrl
    }

}
