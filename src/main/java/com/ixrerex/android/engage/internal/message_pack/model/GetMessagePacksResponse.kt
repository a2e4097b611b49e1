/*
 * Gson wrapper for a response whose messages key holds the message pack list.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMessagePacksResponse {
    @Expose
    @SerializedName("messages")
    lateinit var messages: List<MessagePack>
}
