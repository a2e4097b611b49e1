/*
 * Validates form input: the age checks return plain Booleans, while the text checks return a
 * Result holding the unchanged input on success or an IllegalArgumentException on failure.
 */
package garnofen.core.utils

import android.util.Patterns
import java.util.regex.Pattern
import kotlin.Result

object FieldValidator {
    private const val SENIOR_DRIVER_START_RANGE = 70
    /**
     * Inclusive at both ends, so ages 18 and 29 pass and 30 fails.
     */
    private val JUNIOR_AGE_RANGE = 18..29

    /**
     * Inclusive lower bound with no upper one: 70 passes, 69 fails.
     */
    fun isValidSeniorAge(age: Int) = age >= SENIOR_DRIVER_START_RANGE

    fun isValidYouthAge(age: Int) = age in JUNIOR_AGE_RANGE

    fun notBlank(value: String) = if (value.isNotBlank()) Result.success(value) else Result.failure(IllegalArgumentException("Value cannot be blank"))

    fun validEmailAddress(email: String) =
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Result.success(email)
        } else {
            Result.failure(
                IllegalArgumentException("Invalid email address"),
            )
        }

    /**
     * Flight number follows pattern:
     * AB1234
     * AB1234C
     * AB 1234C
     */
    fun validFlightNumber(flightNumber: String) = Pattern.matches("^[A-Za-z0-9]{2,}[\\s]?[A-Z]?[0-9]{1,4}[A-Z]?\$", flightNumber)
}
