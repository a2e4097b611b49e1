/*
 * Checks a frequent flyer number's format and whether it repeats within the shared numbers set. It
 * also compares the number with the passenger's stored one. The set is changed here, so the same
 * set must be passed for all passengers in one pass.
 */
package com.ixrerex.droid.easyjet.domain.model.validator

import com.ixrerex.droid.easyjet.data.model.Passenger
import org.apache.commons.lang3.StringUtils
import java.util.regex.Pattern

object EjPlusValidator {

    @JvmStatic
    fun validate(regex: String, number: String, numbers: HashSet<String>, passenger: Passenger): EjPlusValidatorState {
        val pattern = Pattern.compile(regex)
        return when {
            !StringUtils.isEmpty(number) && !pattern.matcher(number).matches() -> EjPlusValidatorState.INVALID
            // numbers.add runs only for non-empty numbers that match the format. A second
            // passenger giving the same number gets DUPLICATED, and an unchanged number is still
            // added before NOT_CHANGED.
            !StringUtils.isEmpty(number) && !numbers.add(number) -> EjPlusValidatorState.DUPLICATED
            passenger.freqFlyerNumber == number -> EjPlusValidatorState.NOT_CHANGED
            StringUtils.isEmpty(number) -> EjPlusValidatorState.VALID
            else -> EjPlusValidatorState.VALID
        }
    }
}
