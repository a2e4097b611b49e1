/*
 * Serializable payload carrying a content type, confirmation data and an optional priority, plus
 * static helpers returning fixed integers.
 */
package com.belnevio.sse.models

import java.io.Serializable

/**
 * Only priority may be null, so readers must handle its absence.
 */
data class CustomerMessageData(
    val contentType: String,
    val data: ConfirmationData,
    val priority: String?
) : Serializable
{


    companion object {
        @JvmStatic
        fun zero(): Int {
            return 0
        }

        @JvmStatic
        fun two(): Int {
            return 0 + 2 + 0
        }

        @JvmStatic
        fun sixtyEight(): Int {
            return 68
        }

        @JvmStatic
        fun one(): Int {
            return 0b1
        }
    }
}
