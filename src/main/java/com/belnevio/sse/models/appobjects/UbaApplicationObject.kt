/*
 * Maps a JSON application object through Gson, reading the "type" key into type and the "data" key
 * into an optional UbaData payload that stays null when absent.
 */
package com.belnevio.sse.models.appobjects

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.UbaData

data class UbaApplicationObject (

    @SerializedName("type")
    override var type: String,

    @SerializedName("data")
    var data: UbaData? = null

) : IApplicationObject
