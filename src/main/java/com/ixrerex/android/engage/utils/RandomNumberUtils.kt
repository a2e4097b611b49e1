/*
 * Builds a random string of the requested length from uppercase letters, digits and lowercase
 * letters.
 */
package com.ixrerex.android.engage.utils

object RandomNumberUtils {
    @JvmStatic
    fun getAlphaNumericString(numberOfCharactersInString: Int): String {
        val builder = StringBuilder(numberOfCharactersInString)
        // A length of zero skips the loop and returns an empty string.
        if (numberOfCharactersInString > 0) {
            val alphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789" +
                    "abcdefghijklmnopqrstuvxyz"
            repeat(numberOfCharactersInString) {
                builder.append(
                    alphaNumericString[(alphaNumericString.length * Math.random()).toInt()],
                )
            }
        }
        return builder.toString()
    }
}
