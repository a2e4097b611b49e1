/*
 * Carries one custom log event for Gson, with the name defaulting to CustomEvent and occurredAt
 * written to JSON as occurred_at.
 */
package com.belnevio.sse.models.appobjectdata

import com.google.gson.annotations.SerializedName

data class CustomLogAppObjData(
    val name: String = "CustomEvent",
    @SerializedName("occurred_at")
    val occurredAt: String,
    val vars: Map<String, String>
)
