/*
 * Serializable message pairing a type string with its payload, plus static helpers that compute
 * small integer constants from binary literals.
 */
package com.belnevio.sse.models

import java.io.Serializable

data class CustomerMessage(
    val type: String,
    val data: CustomerMessageData
) : Serializable
{
    companion object {
        @JvmStatic
        fun zero(): Int {
            return (0b1 - 0b1)
        }

        @JvmStatic
        fun one(): Int {
            return (0b10 - 0b1)
        }

        @JvmStatic
        fun two(): Int {
            return (0b11 - 0b1)
        }
        @JvmStatic
        fun twelve(): Int {
            // 0b110 is 6, and shifting left by one doubles it to 12.
            return ((0b110 shl 0b1) + 0x0)
        }

    }
}
