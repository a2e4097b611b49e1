/*
 * Converts raw APIS picker keys to localised strings and back by looking up string resources
 * prefixed with apis.picker. It also builds the values the APIS contact screen needs.
 * getApisContactDetails combines intent data, cached lead details and the signed-in profile, and
 * getCountryCodeLabel chooses which country supplies the phone code. The other helpers answer
 * per-passenger questions: whether a passenger is the lead, whether lead details apply, and how a
 * travel document is shown with part of its number hidden. The object holds no state, and every
 * localisation goes through getResourceString.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis

import android.content.Context

import com.ixrerex.droid.easyjet.data.local.manager.CountryManager
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.countrycodes.Country
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.domain.model.ContactDetails
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisContactDetails
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisIntentData

object ApisUtils {

    /**
     * Builds the resource name from the raw key, so a key such as passport resolves
     * apis.picker.passport. When no such string exists, getIdentifier returns 0 and getString
     * throws Resources.NotFoundException, so every key passed here needs a matching resource.
     */
    fun getResourceString(context: Context, rawStr: String): String {
        context.resources.apply {
            return getString(getIdentifier("apis.picker.$rawStr", "string", context.applicationInfo?.packageName))
        }
    }

    /**
     * Localises each type in order. A null context or list gives an empty list, not null.
     */
    fun getLocalisedTypes(context: Context?, types: List<String>?): List<String> {
        val resultList = mutableListOf<String>()
        if (context != null && types != null) {
            for (type in types) {
                resultList.add(getResourceString(context, type))
            }
        }
        return resultList
    }

    /**
     * Returns localised text for key only when key is one of the listed options. Otherwise it
     * returns an empty string, so values outside the list are never resolved.
     */
    fun getLocalisedValue(context: Context?, key: String, mutableList: List<String>?): String {
        if (context != null && mutableList != null) {
            for (item in mutableList) {
                if (item == key) {
                    return getResourceString(context, item)
                }
            }
        }
        return ""
    }

    /**
     * Reverses getLocalisedValue by localising each item in turn and returning the first raw item
     * whose text equals key. It returns an empty string when nothing matches or an input is null,
     * and each comparison costs a resource lookup.
     */
    fun getLocalisedKey(context: Context?, key: String, mutableList: List<String>?): String {
        if (context != null && mutableList != null) {
            for (item in mutableList) {
                if (key == getResourceString(context, item)) {
                    return item
                }
            }
        }
        return ""
    }

    fun isLeadPassenger(passenger: Passenger?, intentData: ApisIntentData?): Boolean {
        return passenger?.originalIdentification == (intentData?.leadPassengerId ?: false)
    }

    fun getApisContactDetails(
        intentData: ApisIntentData?,
        country: Country?,
        cachedLeadContactDetail: CapturedContactDetails?,
        userService: EJUserService
    ): ApisContactDetails? {
        // A null intent gives null. Otherwise no field of the result is null, because a missing
        // phone or email becomes an empty string.
        return if (intentData != null) {
            // Contact entry is allowed only for a non-lead passenger, and only when the lead's
            // cached details are complete or advanced lead details are not required, and the
            // lead's APIS status is not invalid.
            val contactDetailsAllowed =
                !intentData.capturedContactDetails?.isLeadPassenger!! && ((cachedLeadContactDetail?.isComplete ?: false) || !intentData.isLeadAdvancedDetailsRequired) && !intentData.leadApisStatusInvalid
            val willUseLeadPassengerDetails =
                intentData.capturedContactDetails.willUseLeadPassengerDetails ?: false
            // The booking counts as imported only when it was imported and no user is logged in.
            val importedBooking =
                (intentData.isImportedBooking && !userService.isLoggedIn)

            // For the lead passenger the phone comes from the signed-in profile, keeping only the
            // text after the last space, so "+44 123456" gives "123456". With no space,
            // lastIndexOf returns -1 and the whole string is kept.
            val phoneNumber = if (intentData.capturedContactDetails?.isLeadPassenger == true) {
                userService.getAuthProfile()?.profile?.contact?.phone2?.run {
                    substring(lastIndexOf(" ") + 1)
                } ?: ""
            } else {
                intentData.capturedContactDetails?.phoneNumber
            }

            // The lead passenger's email also comes from the profile, and other passengers use
            // their captured email.
            val email = if (intentData.capturedContactDetails?.isLeadPassenger == true) {
                userService.getAuthProfile()?.profile?.contact?.email ?: ""
            } else {
                intentData.capturedContactDetails?.email
            }

            ApisContactDetails(
                contactDetailsAllowed,
                willUseLeadPassengerDetails,
                importedBooking,
                country,
                intentData.leadPassengerName,
                phoneNumber ?: "",
                email ?: ""
            )
        } else null
    }

    fun getCountryCodeLabel(
        contactDetails: ContactDetails?,
        loggedUserCountry: Location.Country?,
        countryManager: CountryManager,
        defaultCountry: String
    ): Country {
        // Starts from the captured ISO code. For the lead passenger with a known user country, the
        // user's ISO3 code wins if it is valid, then the code found by country name; otherwise the
        // captured code stays.
        var countryISOCode = contactDetails?.countryIsoCode
        if (contactDetails != null && contactDetails.isLeadPassenger == true && loggedUserCountry != null) {
            if (countryManager.isValidCountryCode(loggedUserCountry.iso3Code)) {
                countryISOCode = loggedUserCountry.iso3Code
            } else if (countryManager.isValidCountryName(loggedUserCountry.name)) {
                countryISOCode = countryManager.getCountryCodeForName(loggedUserCountry.name)
            }
        }

        // The fallback code is used only when no ISO code was resolved and defaultCountry is not a
        // valid code. Otherwise the resolved ISO code is used, or defaultCountry if there is none.
        return countryManager.getCountryPhoneCode(
            if (countryISOCode == null && !countryManager.isValidCountryCode(
                    defaultCountry
                )
            )
                countryManager.getFallbackCountryCode() else countryISOCode ?: defaultCountry
        )
    }

    /**
     * Every child type uses the lead passenger's details. Other types follow the
     * willUseLeadPassengerDetails flag, which defaults to false when it or the details are null.
     */
    fun shouldUseLeadPassengerDetails(paxType: PassengerType?, contactDetails: ApisContactDetails?) =
        if (PassengerType.CHILD == paxType || PassengerType.CHILD_BAND_A == paxType || PassengerType.CHILD_BAND_B == paxType) true
        else contactDetails?.willUseLeadPassengerDetails ?: false

    /**
     * Produces the localised document type followed by the masked number, or null when the type,
     * number or context is missing.
     */
    fun getMaskedDocumentOfPax(context: Context?, currentPassenger: Passenger) =
        currentPassenger.passengerDetails?.documentType?.run {
            val documentNumber = currentPassenger.passengerDetails?.documentNumber
            if (documentNumber != null && this != null && context != null) {
                "${getResourceString(context, this)} ${getMaskedDocumentNumber(documentNumber)}"
            } else {
                null
            }
        }

    // Replaces the characters at positions 2 to 4 with '*'
    private fun getMaskedDocumentNumber(documentNumber: String): String {
        var maskedStr = ""
        var position = 0
        // Positions count from zero, so "AB12345" becomes "AB***45". A number of two characters or
        // fewer comes back unchanged.
        for (c in documentNumber) {
            val maskedRange = 2..4
            maskedStr += if (position in maskedRange) "*" else c
            position++
        }
        return maskedStr
    }


}
