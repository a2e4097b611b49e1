/*
 * Carries one aggregate log payload as a Gson-serializable value, where SerializedName maps each
 * property to a snake_case JSON key, and the type inherited from IApplicationObject defaults to
 * "aggregate_log".
 */
package com.belnevio.sse.models.appobjects

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.models.IApplicationObject

/**
 * Callers must supply only data and logCollectionTime, since every other property has a default;
 * the deprecated permId and devicePid default to empty strings.
 */
data class LogsApplicationObject(
    override var type: String = "aggregate_log",
    // Aggregate Logs
    val data: Map<String, ModelListWrapper<*>>,

    @Deprecated(message = "We hardcode this to empty string, server does not require it so we should remove it")
    @SerializedName("perm_id")
    val permId: String = "",

    @Deprecated(message = "We hardcode this to empty string, server does not require it so we should remove it")
    @SerializedName("device_pid")
    val devicePid: String = "",

    @SerializedName("transaction_id")
    val transactionId: String? = null,

    @SerializedName("checked_at")
    val checkedAt: String? = null,

    @SerializedName("sdk_version")
    val sdkVersion: String = "Android-MME-STL-10.4.1",

    @SerializedName("ia_id_3")
    val iaId3: String? = null,

    @SerializedName("log_collection_time_seconds")
    val logCollectionTime: Float
): IApplicationObject
