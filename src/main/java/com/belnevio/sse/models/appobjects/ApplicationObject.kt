/*
 * Pairs the interface's type string with an optional IAppObjectData payload, both mapped by Gson
 * under the keys "type" and "data"; the payload is null when omitted from the constructor.
 */
package com.belnevio.sse.models.appobjects

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IAppObjectData
import com.belnevio.sse.models.IApplicationObject

data class ApplicationObject(
    @SerializedName("type") override var type: String,
    @SerializedName("data") var data: IAppObjectData? = null
) : IApplicationObject
