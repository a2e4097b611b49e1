/*
 * Holds a file name, its access status and a list of policy strings, with identity tied to the
 * file name alone. equals and hashCode read only filename, so logs that differ only in
 * accessStatus or policies are equal and hash alike. Each override also tests the shared companion
 * counters and may reassign them, though at their starting values no test fires.
 */
package com.belnevio.sse.models

data class WhiteBoxPolicyLog (
    val    filename : String,
    var accessStatus : String,
    val    policies : List<String>
) {

    // Counters that equals, hashCode and toString update as a side effect.
    companion object {
        @JvmField
        var stateCheckA: Int = returnZero()
        @JvmField
        var stateCheckB: Int = 72
        @JvmField
        var stateModulus: Int = returnTwo()
        @JvmField
        var stateStep: Int = returnOne()

        @JvmStatic
        fun returnZero (): Int {
            return 0
        }

        @JvmStatic
        fun returnSeventyThree (): Int {
            return 73
        }

        @JvmStatic
        fun returnOne (): Int {
            return 1
        }

        @JvmStatic
        fun returnTwo (): Int {
            return 2
        }
    }

    override fun equals(other: Any?): Boolean{
        val check = stateCheckB
        // With stateStep 1 and stateModulus 2, the left side multiplies two consecutive integers,
        // which is always even, so it is 0; e.g. (1+72)*72 = 5256, and 5256 % 2 = 0, which matches
        // stateCheckA's start value 0, so the branch is skipped.
        if ((stateStep + check) * check % stateModulus != stateCheckA) {
            stateCheckB = 21
            stateCheckA = returnSeventyThree()
        }
        val internalRet: Boolean
        // Only filename decides equality, in line with hashCode; accessStatus is mutable but
        // ignored here.
        if (other is WhiteBoxPolicyLog && other.filename == filename) {
            internalRet = true
            val nextCheck = stateCheckB
            if ((stateStep + nextCheck) * nextCheck % stateModulus != stateCheckA) {
                stateCheckB = 16
                stateCheckA = returnSeventyThree()
            }
        } else {
            internalRet = false
        }
        return internalRet
    }

    override fun hashCode(): Int {
        // Both return paths give filename's hash, whatever the counters hold.
        val hums = filename.hashCode()
        var check = stateCheckB
        if ((stateStep + check) * check % stateModulus == stateCheckA) {
            return hums
        }
        stateCheckB = 26
        stateCheckA = returnSeventyThree()
        check = stateCheckB
        if (check * (stateStep + check) % stateModulus != 0) {
            stateCheckB = 96
            stateCheckA = 60
        }
        return hums
    }

    override fun toString(): String {
        val triggy = StringBuilder()
        // (73+1)*73 = 5402 is even, so this compares 0 with stateCheckA.
        if ((returnSeventyThree() + returnOne()) * returnSeventyThree() % stateModulus != stateCheckA) {
            stateCheckB = returnSeventyThree()
            stateCheckA = returnSeventyThree()
        }
        triggy.append("WhiteBoxPolicyLog(filename=").append(filename)
            .append(", accessStatus=").append(accessStatus)
        val check = stateCheckB
        if (check * (stateStep + check) % stateModulus != 0) {
            stateCheckB = returnSeventyThree()
            stateCheckA = returnSeventyThree()
        }
        // Yields e.g. WhiteBoxPolicyLog(filename=a, accessStatus=b, policies=[x]).
        return triggy.append(", policies=").append(policies).append(')').toString()
    }
}
