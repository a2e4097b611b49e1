/*
 * Three severity levels, each tied to an integer code that findByValue maps back to its constant.
 */
package com.ixrerex.droid.easyjet.data.model

enum class ExceptionType(var value: Int = 0) {
    FATAL(0),
    WARNING(1),
    NOT_SUPPORTED(2);

    /**
     * This is a member function, so it needs an existing constant to call it on; any code outside
     * 0 to 2 returns null.
     */
    fun findByValue(value: Int): ExceptionType? =
        when (value) {
            0 -> FATAL
            1 -> WARNING
            2 -> NOT_SUPPORTED
            else -> null
        }
}
