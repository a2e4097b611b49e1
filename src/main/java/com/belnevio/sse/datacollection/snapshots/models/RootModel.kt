/*
 * Holds root-status snapshot values that Gson maps from snake_case JSON keys, leaving any absent
 * key null; cast hands back the same object as its IDataModel view.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.datacollection.IDataModel

data class RootModel(
    @SerializedName("root_status_code")
    val rootStatus: String? = null,

    @SerializedName("root_status_reason_code")
    val rootReasonCode: String? = null,

    @SerializedName("sdk_version")
    val sdkVersion: String? = null,

    @SerializedName("root_version")
    val rootVersion: String? = null,

    @SerializedName("sigfile_version")
    val sigFileVersion: String? = null,

    @SerializedName("root_list")
    val rootList: List<String>? = null
) : IDataModel {
    // Implements IDataModel
    override fun cast(): IDataModel {
        // No conversion is needed, because the instance already implements IDataModel.
        return this
    }
}
