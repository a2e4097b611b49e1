/*
 * Drives EjPlusValidator.validate through one shared HashSet, so call order matters. The first
 * valid number is recorded, and the same number on a later call is reported as DUPLICATED. A
 * number equal to the passenger's stored one is NOT_CHANGED, and an empty entry is VALID.
 */
package com.ixrerex.droid.easyjet.domain.model.validator

import com.ixrerex.droid.easyjet.data.model.Passenger
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The membership number rules of the passengers' form: one set of numbers is shared by all rows.
 */
class EjPlusValidatorTest {
    private val regex = "S\\d{8}"

    @Test
    fun numbersAreCheckedByPatternAcrossPassengersAndAgainstTheStoredOne() {
        val numbers = HashSet<String>()
        val stored = Passenger(freqFlyerNumber = "S00000001")

        assertEquals(EjPlusValidatorState.INVALID, EjPlusValidator.validate(regex, "X1", numbers, Passenger()))
        assertEquals(EjPlusValidatorState.VALID, EjPlusValidator.validate(regex, "S12345678", numbers, Passenger()))
        assertEquals(EjPlusValidatorState.DUPLICATED, EjPlusValidator.validate(regex, "S12345678", numbers, Passenger()))
        // The entry equals the stored passenger's number, so it reports NOT_CHANGED instead of
        // VALID.
        assertEquals(EjPlusValidatorState.NOT_CHANGED, EjPlusValidator.validate(regex, "S00000001", numbers, stored))
        // An empty entry against a stored number is still VALID, so clearing the number is
        // accepted.
        assertEquals(EjPlusValidatorState.VALID, EjPlusValidator.validate(regex, "", numbers, stored))
    }
}
