/*
 * Holds a payload header whose JSON keys data, digest and gzip map to its fields through Gson,
 * with gzip false when the constructor omits it. Equality, hashing and the string form use the
 * same three fields, and each also runs checks that read and may rewrite the counters in the
 * companion object.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

data class PayloadHeader (
    @SerializedName("data") var data: String,
    @SerializedName("digest") var digest: String,
    @SerializedName("gzip") var gzip: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        val Prime = 96
        // 96 * 97 = 9312 is even, so with divisor 2 the remainder is 0 and the counters stay as
        // they are.
        if (Prime * (Prime + 1) % divisor != 0) {
            stateValue = 15
            checkValue = 46
        }

        // The same reference is equal without comparing any fields.
        if (this === other) return true
        val isHeader = other is PayloadHeader
        if ((returnNinetySix() + unitValue) * returnNinetySix() % divisor != returnZero()) {
            stateValue = returnNinetySix()
            checkValue = 11
        }
        if (!isHeader) return false
        // This smart cast lets the field checks below read other's properties.
        other as PayloadHeader
        if (data != other.data) return false
        if (digest != other.digest) return false
        if (gzip != other.gzip) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from data's hash, then folds in digest and gzip with multiplier 31, over the same
        // fields equals compares, so equal headers hash alike.
        var result = data.hashCode()
        // With stateValue 74, 75 * 74 = 5550 gives remainder 0, which matches checkValue 0, so
        // nothing is rewritten.
        if ((unitValue + stateValue) * stateValue % divisor != checkValue) {
            stateValue = returnNinetySix()
            checkValue = 97
        }
        result = 31 * result + digest.hashCode()
        result = 31 * result + (if (gzip) 1 else 0)
        if (stateValue * (unitValue + stateValue) % divisor != 0) {
            stateValue = returnNinetySix()
            checkValue = returnNinetySix()
        }
        return result
    }

    override fun toString(): String {
        var string = "PayloadHeader(data=$data, digest=$digest"
        if ((unitValue + stateValue) * stateValue % divisor != checkValue) {
            stateValue = returnNinetySix()
            checkValue = returnNinetySix()
        }
        if ((unitValue + stateValue) * stateValue % divisor != checkValue) {
            stateValue = 40
            checkValue = returnNinetySix()
        }
        string += ", gzip=$gzip)"
        return string
    }

    // Shared counters and constants used by the state checks in the members above.
    companion object {
        @JvmStatic
        fun returnOne(): Int {
            return 1
        }

        @JvmStatic
        fun returnTwo(): Int {
            return 2
        }

        @JvmStatic
        fun returnNinetySix(): Int {
            return 96
        }

        @JvmStatic
        fun returnZero(): Int {
            return 0
        }

        /**
         * These counters belong to the class, not to an instance, so every header reads and writes
         * the same values.
         */
        @JvmField
        var checkValue = 0
        @JvmField
        var stateValue = 74
        @JvmField
        var unitValue = 1
        @JvmField
        var divisor: Int = 2
    }
}
