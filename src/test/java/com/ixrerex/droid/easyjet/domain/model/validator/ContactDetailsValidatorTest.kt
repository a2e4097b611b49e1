/*
 * Pins the static contact validators to boundary cases. Phone numbers of 6 and 18 digits pass,
 * while 5 or 19 digits, a leading plus or null fail. Emails need an @ and a domain with a dot.
 * Country codes must be exactly two characters and not blank.
 */
package com.ixrerex.droid.easyjet.domain.model.validator

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ContactDetailsValidatorTest {

    @Test
    fun phoneNumbersAreSixToEighteenDigitsOnly() {
        assertTrue(ContactDetailsValidator.isValidPhoneNumber("123456"))
        assertTrue(ContactDetailsValidator.isValidPhoneNumber("123456789012345678"))
        assertFalse(ContactDetailsValidator.isValidPhoneNumber("12345"))
        assertFalse(ContactDetailsValidator.isValidPhoneNumber("1234567890123456789"))
        // Only digits count: the plus sign fails the number even though eight digits follow it.
        assertFalse(ContactDetailsValidator.isValidPhoneNumber("+44123456"))
        assertFalse(ContactDetailsValidator.isValidPhoneNumber(null))
    }

    @Test
    fun emailsNeedADomainWithADotAndCountryCodesTwoNonBlankLetters() {
        // Plus tags, dotted local parts and multi-level domains are all accepted.
        assertTrue(ContactDetailsValidator.isValidEmail("jane.doe+trip@mail.example.co.uk"))
        assertFalse(ContactDetailsValidator.isValidEmail("jane@localhost"))
        assertFalse(ContactDetailsValidator.isValidEmail("jane.example.com"))
        assertFalse(ContactDetailsValidator.isValidEmail(" "))
        assertTrue(ContactDetailsValidator.isValidCountryCode("GB"))
        assertFalse(ContactDetailsValidator.isValidCountryCode("  "))
        assertFalse(ContactDetailsValidator.isValidCountryCode("GBR"))
    }
}
