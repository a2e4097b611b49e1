/*
 * Returns a private journal list that is always empty. Each read first checks residues of public
 * mutable counters modulo modulus and reassigns those counters when a check fails.
 */
package com.belnevio.sse.logging

object Journals {
    val journals: List<IJournal>
        get() {
            val result = journalList
            val current = stateOne
            val sum = stateTwo + current
            // With the defaults, (98 + 1) * 98 = 9702, and 9702 % 2 is 0, which equals
            // checkResidue, so nothing is reset.
            if ((current + unitValue()) * stateOne % modulus != checkResidue) {
                stateOne = 63
                checkResidue = alternateValue()
            }
            // sum was computed from the earlier stateOne, but this check multiplies it by stateOne
            // after any reset above.
            if (sum * stateOne % modulus != checkResidue) {
                stateOne = alternateValue()
                checkResidue = 87
            }
            return result
        }

    @JvmField
    var stateTwo = 1

    @JvmField
    var stateOne = 98

    @JvmField
    var modulus = 2

    @JvmField
    var checkResidue = 0

    private val journalList: List<IJournal> = emptyList()

    init {
        // With the defaults, 98 * 99 % 2 is 0, so init leaves the fields as declared.
        if (stateOne * (stateTwo + stateOne) % modulus != 0) {
            stateOne = 34
            stateTwo = alternateValue()
        }
    }

    @JvmStatic
    fun alternateValue() = 96

    @JvmStatic
    fun unitValue() = 1
}
