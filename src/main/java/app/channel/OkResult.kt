/*
 * Wraps a single value as a success result with value-based equality: two instances are equal when
 * their values are equal, and a null value hashes to 0.
 */
package app.channel

import com.google.android.gms.internal.measurement.A1_2

class OkResult(
    val value: Any?
) : A1_2() {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is OkResult -> false
            else -> value == other.value
        }
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Ok(value=$value)"
    }
}
