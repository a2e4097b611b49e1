/*
 * Maps the JSON key disabled_logs to a list of strings through Gson, defaulting to an empty list.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

data class DisabledLogs(
    @SerializedName("disabled_logs") val disabledLogs: List<String> = listOf()
)
