package com.ixrerex.droid.easyjet.util

/**
 * Validates if all the provided strings are not null or blank.
 *
 * @param strings The strings to be validated.
 * @return `true` if all strings are not null or blank, `false` otherwise.
 */
fun areAllNotBlank(vararg strings: String?): Boolean {
    // Stops at the first null or blank value; with no arguments the result is true.
    for (value in strings) {
        if (value.isNullOrBlank()) {
            return false
        }
    }
    return true
}

/**
 * Checks if any of the provided strings are null or empty.
 *
 * @param objects The strings to be checked.
 * @return `true` if any of the strings are null or empty, `false` otherwise.
 */
fun anyNullOrEmpty(vararg objects: String?): Boolean {
    // Checks for empty, not blank: a string of spaces counts as present here, unlike in
    // areAllNotBlank. With no arguments the result is false.
    for (value in objects) {
        if (value.isNullOrEmpty()) {
            return true
        }
    }
    return false
}

/**
 * Validates if all the provided objects are not null.
 *
 * @param objects The objects to be validated.
 * @return `true` if all objects are not null, `false` otherwise.
 */
fun areAllNotNull(vararg objects: Any?): Boolean {
    // With no arguments the result is true.
    for (value in objects) {
        if (value == null) {
            return false
        }
    }
    return true
}
