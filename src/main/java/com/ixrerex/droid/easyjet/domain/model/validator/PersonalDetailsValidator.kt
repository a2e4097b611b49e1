/*
 * Validates passenger travel-document fields against the limits and dates in the ApisRulesData
 * given at construction. Text fields only need to be non-null and non-blank, while length and date
 * checks read their bounds from that data on each call.
 */
package com.ixrerex.droid.easyjet.domain.model.validator

import com.ixrerex.droid.easyjet.domain.model.apis.ApisRulesData
import java.util.Date

class PersonalDetailsValidator(
    private val data: ApisRulesData
) {
    fun isGenderValid(gender: String?) = gender != null && gender.isNotBlank()

    fun isDocumentTypeValid(documentType: String?) = documentType != null && documentType.isNotBlank()

    /**
     * Null fails. For example, with a minimum of 5 and a maximum of 0, a 12-character number
     * passes because the upper bound is skipped.
     */
    fun isDocumentNumberValid(documentNumber: String?): Boolean {
        if (documentNumber == null) return false

        // A limit of zero or less means that bound is not checked
        val minValid = if (data.minDocumentNumberLength > 0) documentNumber.length >= data.minDocumentNumberLength else true
        val maxValid = if (data.maxDocumentNumberLength > 0) documentNumber.length <= data.maxDocumentNumberLength else true

        return minValid && maxValid
    }

    fun isDocumentNationalityValid(nationality: String?) = nationality != null && nationality.isNotBlank()

    fun isDocumentIssueCountryValid(country: String?) = country != null && country.isNotBlank()

    /**
     * True means the date is strictly after minDocumentExpiryDate. Null and an equal date both
     * give false.
     */
    fun isDocumentExpired(date: Date?) = date != null && date.after(data.minDocumentExpiryDate)

    fun isBirthDateValid(date: Date?, isInfant: Boolean, isChild: Boolean, isAdult: Boolean): Boolean {
        if (date == null) return false

        // The case order matters: when isAdult and isInfant are both true, only
        // minAdultDobWithInfant is used. All bounds are exclusive, so a date equal to a bound
        // fails, and the max dates must lie before the min dates.
        return when {
            isAdult && isInfant -> date.before(data.minAdultDobWithInfant)
            isInfant -> date.after(data.maxInfantDob) && date.before(data.minInfantDob)
            isChild -> date.after(data.maxChildDob) && date.before(data.minChildDob)
            else -> date.before(data.minAdultDob)
        }
    }

}
