/*
 * Wraps a JSON payload that Gson maps from the "b_payload" key, while its companion exposes
 * mutable integers and fixed-value functions as Java statics.
 */
package com.belnevio.sse.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class UbaData(
    @SerializedName("b_payload") val payload: JsonElement
) {
    companion object {
        @JvmField
        var checkIncrement = 1
        @JvmField
        var checkTarget = 0
        @JvmField
        var checkSlot = 76
        @JvmField
        var checkModulus = 2
        @JvmStatic
        fun constantFortyNine(): Int {
            return 49
        }
        @JvmStatic
        fun constantOne(): Int {
            return 1
        }
        @JvmStatic
        fun constantTwo(): Int {
            return 2
        }
    }
}
