/*
 * Carries a Gson-mapped header (message id, time, id history) plus Java-visible static integers
 * and fixed-value functions.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

data class HeaderDataAntiReplay(
    @SerializedName("messageId") val messageId: String,
    @SerializedName("time") val time: String,
    @SerializedName("messageId-history") val messageIdhistory: String = "N/A"
) {

    companion object {
        @JvmField
        var checkSeedC: Int = 0
        @JvmField
        var checkSeedA: Int = 1
        @JvmField
        var checkSeedB: Int = 57

        @JvmField
        var modulusField: Int = 2

        @JvmStatic
        fun modulusBase(): Int = 2
        @JvmStatic
        fun unitValue(): Int = 1
        @JvmStatic
        fun divisorBase(): Int = 2
    }
}
