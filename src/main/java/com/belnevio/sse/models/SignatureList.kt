/*
 * Holds a signature entry as a mutable type string paired with a SignatureData value, and its
 * companion exposes mutable integers and fixed-value functions as Java statics.
 */
package com.belnevio.sse.models

data class SignatureList(
    var type: String,
    var data: SignatureData
) {
    companion object {
        @JvmField
        var guardTarget = 0
        @JvmField
        var guardSlot = 89
        @JvmField
        var guardIncrement = 1
        @JvmField
        var guardModulus = 2
        @JvmStatic
        fun constantZero(): Int {
            return 0
        }
        @JvmStatic
        fun constantTwo(): Int {
            return 2
        }
        @JvmStatic
        fun constantOne(): Int {
            return 1
        }
        @JvmStatic
        fun constantNinetyNine(): Int {
            return 99
        }
    }
}
