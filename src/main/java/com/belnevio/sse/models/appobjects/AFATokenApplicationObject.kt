/*
 * Wraps one afa token string as an application object whose type is always "afa_token"; create
 * builds it from the raw token.
 */
package com.belnevio.sse.models.appobjects

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IApplicationObject

data class AFATokenApplicationObject(val data: Data) : IApplicationObject {

    companion object {
        fun create(afaToken: String): AFATokenApplicationObject =
                AFATokenApplicationObject(Data(afaToken))
    }

    override var type: String = "afa_token"

    /**
     * Gson reads and writes the token under the JSON key afa_token.
     */
    data class Data(@SerializedName("afa_token") val afaToken: String)
}
