/*
 * Stateless checks for contact fields. Each returns false for null instead of throwing, so callers
 * can pass form input straight in.
 */
package com.ixrerex.droid.easyjet.domain.model.validator

import java.util.regex.Pattern

object ContactDetailsValidator {

    private const val PHONE_MIN_LENGTH = 6
    private const val PHONE_MAX_LENGTH = 18
    private const val PHONE_REGEX = "[0-9]+"
    private const val COUNTRY_CODE_LENGTH = 2
    private val emailPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    @JvmStatic
    fun isValidCountryCode(countryCode: String?) = countryCode != null && !countryCode.isBlank() && countryCode.length == COUNTRY_CODE_LENGTH

    @JvmStatic
    fun isValidEmail(email: String?) = email != null && !email.isBlank() && emailPattern.matcher(email).matches()

    @JvmStatic
    fun isValidPhoneNumber(phoneNumber: String?) =
        phoneNumber != null && phoneNumber.length in PHONE_MIN_LENGTH..PHONE_MAX_LENGTH && Regex(PHONE_REGEX).matches(phoneNumber)

}
