/*
 * Describes a check with error texts. The isValid overloads run either the stored check or a
 * supplied one.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.model

interface Validator {
    var errorString: String
    var errorContentDescription: String?
    val validate: (Any?, Boolean) -> Boolean
    fun isValid(anyObject: Any?, logAnalytics: Boolean) = validate.invoke(anyObject, logAnalytics)
    /**
     * This overload ignores the stored validate and runs only the lambda passed in.
     */
    fun isValid(anyObject: Any?, validate: (Any?) -> Boolean): Boolean = validate.invoke(anyObject)
}
