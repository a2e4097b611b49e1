/*
 * Decides whether the holiday-package option should be offered for a flight search form, using
 * rule sets, departure airports and destination mappings read from Cms. enableHolidaysMode first
 * rejects incomplete forms and incomplete Cms content, then combines four checks: no hide rule
 * fires, at least one show rule passes, the origin airport is listed, and the destination has a
 * mapping. Each rule helper returns on the first rule that decides, and LanguageCountryMapper
 * supplies the country used by one hide rule.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HideButtonRules
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayDepartureList
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayDestinationMapping
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayRules
import com.ixrerex.droid.easyjet.data.model.cms.holiday.ShowButtonRules
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import java.util.Locale

class HolidaysModeRuler {

    companion object {

        @JvmStatic
        fun enableHolidaysMode(
            availabilityForm: EJAvailabilityForm,
            countrySetOnDevice: String,
            languageSetOnDevice: String
        ): Boolean {
            // One-way searches can never qualify: shouldHideButton returns true for them and the
            // destination check below is forced to false.
            val isOneWayFlight = !availabilityForm.returnTrip

            val holidayRules = Cms.getInstance().get(HolidayRules::class.java)
            val holidayDepartureList = Cms.getInstance().get(HolidayDepartureList::class.java)
            val holidayDestinationMapping = Cms.getInstance().get(HolidayDestinationMapping::class.java)

            // The !! on hideButtonRules and showButtonRules below depend on this check having
            // already rejected null rule groups.
            if (isFormInvalidToApplyRules(availabilityForm)
                || areCmsValuesInvalidToApplyRules(holidayRules, holidayDepartureList, holidayDestinationMapping)) {
                return false
            }

            val shouldHideButton = shouldHideButton(
                holidayRules.hideButtonRules!!,
                isOneWayFlight,
                availabilityForm,
                countrySetOnDevice,
                languageSetOnDevice
            )
            val shouldShowButton = shouldShowButtonRules(holidayRules.showButtonRules!!, availabilityForm)
            val departureFlightCheck = holidayDepartureList.departureAirportList
                .contains(availabilityForm.route?.originAirport?.iata)
            // Only the presence of the destination IATA code as a key matters here;
            // HolidaysUrlBuilder later reads the package ids it maps to.
            val destinationFlightCheck =
                if (!isOneWayFlight) holidayDestinationMapping.destinationAirportPackageIdList
                .containsKey(availabilityForm.route?.destinationAirport?.iata)
                else false

            return !shouldHideButton && shouldShowButton && departureFlightCheck && destinationFlightCheck
        }

        /**
         * Returns true as soon as any enabled rule passes, in a fixed order; disabled rules are
         * skipped, and if none pass the result is false. Every rule also caps the total traveller
         * count, infants included.
         */
        private fun shouldShowButtonRules(showButtonRules: ShowButtonRules, availabilityForm: EJAvailabilityForm): Boolean {

            if (showButtonRules.numberOfAdultsAndTripDurationEqualOrMoreThan.enabled) {
                val rule = showButtonRules.numberOfAdultsAndTripDurationEqualOrMoreThan

                // The day difference between departure and return must reach minDays, e.g. a
                // return seven days after departure passes a minDays of 7.
                if (TimeUtils.dayDiff(availabilityForm.departureDate, availabilityForm.returnDate)
                    >= rule.minDays
                    && availabilityForm.numAdults >= rule.minAdults
                    && totalPax(availabilityForm) <= rule.maxTotalPax
                ) {
                    return true
                }
            }

            if (showButtonRules.numberOfAdultsAndTripStartsOnWeekend.enabled) {
                val rule = showButtonRules.numberOfAdultsAndTripStartsOnWeekend
                // The departure day text is matched case-insensitively as a substring of
                // startWeekend, so one rule string can list several days. From enableHolidaysMode
                // the empty fallback is never reached, because forms without a departure date are
                // rejected first.
                val shortDate = availabilityForm.departureDate?.let {
                    EJDateFormatUtils.formatDateDayOfWeekAbbrevText(it, Locale.ENGLISH)
                } ?: ""
                if (rule.startWeekend!!.uppercase(Locale.ROOT).contains(shortDate.uppercase(Locale.ROOT))
                    && availabilityForm.numAdults >= rule.minAdults
                    && totalPax(availabilityForm) <= rule.maxTotalPax
                ) {
                    return true
                }
            }

            // Children rules count both child bands but not infants, though infants still count
            // toward maxTotalPax.
            if (showButtonRules.numberOfAdultsAndChildrenAndTripDurationEqualOrMoreThan.enabled) {
                val rule = showButtonRules.numberOfAdultsAndChildrenAndTripDurationEqualOrMoreThan
                if (TimeUtils.dayDiff(availabilityForm.departureDate, availabilityForm.returnDate)
                    >= rule.minDays
                    && availabilityForm.numAdults >= rule.minAdults
                    && (availabilityForm.numChildrenBandA + availabilityForm.numChildrenBandB) >= rule.minChildren
                    && totalPax(availabilityForm) <= rule.maxTotalPax
                ) {
                    return true
                }
            }

            if (showButtonRules.numberOfAdultsAndChildrenAndTripStartsOnWeekend.enabled) {
                val rule = showButtonRules.numberOfAdultsAndChildrenAndTripStartsOnWeekend
                val shortDate = availabilityForm.departureDate?.let {
                    EJDateFormatUtils.formatDateDayOfWeekAbbrevText(it, Locale.ENGLISH)
                } ?: ""
                if (rule.startWeekend!!.uppercase(Locale.ROOT).contains(shortDate.uppercase(Locale.ROOT))
                    && availabilityForm.numAdults >= rule.minAdults
                    && (availabilityForm.numChildrenBandA + availabilityForm.numChildrenBandB) >= rule.minChildren
                    && totalPax(availabilityForm) <= rule.maxTotalPax
                ) {
                    return true
                }
            }

            return false
        }

        /**
         * Counts every traveller type, e.g. 2 adults, one child in each band and 1 infant give 5.
         */
        private fun totalPax(availabilityForm: EJAvailabilityForm) =
            availabilityForm.numAdults + availabilityForm.numChildrenBandA +
                    availabilityForm.numChildrenBandB + availabilityForm.numInfants

        /**
         * Returns true when any enabled hide rule applies; one-way trips are hidden whatever the
         * rule settings.
         */
        private fun shouldHideButton(
            hideButtonRules: HideButtonRules,
            isOneWayFlight: Boolean,
            availabilityForm: EJAvailabilityForm,
            countryCodeFromDevice: String,
            languageSetOnDevice: String
        ): Boolean {
            if (isOneWayFlight) {
                return true
            }

            if (hideButtonRules.moreThanDays.enabled) {
                // Only a trip strictly longer than maxDays is hidden, so one of exactly maxDays
                // days stays visible.
                if (TimeUtils.dayDiff(availabilityForm.departureDate, availabilityForm.returnDate) > hideButtonRules.moreThanDays.maxDays) {
                    return true
                }
            }

            if (hideButtonRules.depatureAirportIsNotTheSameAsAppLang.enabled) {
                val departureAirportCountryCode = availabilityForm.route?.originAirport?.country?.code
                // The app language picks a fixed country, falling back to the device country. If
                // that code differs from the departure airport's country code, compared
                // case-sensitively, the option is hidden; e.g. a language mapped to FR with an
                // airport coded GB hides it.
                val countryBasedOnAppLang = LanguageCountryMapper.languageToDefaultCountry(languageSetOnDevice, countryCodeFromDevice)
                if (countryBasedOnAppLang != departureAirportCountryCode) {
                    return true
                }
            }

            return false
        }


        /**
         * Requires a departure date, a route, an origin airport and its country. Return trips also
         * need a destination airport with a country, while one-way forms pass without one.
         */
        private fun isFormInvalidToApplyRules(availabilityForm: EJAvailabilityForm): Boolean {
            if (availabilityForm.departureDate == null || availabilityForm.route == null
                || availabilityForm.route?.originAirport == null
                || availabilityForm.route?.originAirport?.country == null
            ) {
                return true
            }

            if (availabilityForm.returnTrip && availabilityForm.route?.destinationAirport == null) {
                return true
            }

            if (availabilityForm.returnTrip && availabilityForm.route?.destinationAirport?.country == null) {
                return true
            }


            return false

        }

        /**
         * An empty airport list, an empty mapping or a missing rule group turns the feature off.
         */
        private fun areCmsValuesInvalidToApplyRules(
            holidayRules: HolidayRules,
            departureList: HolidayDepartureList,
            destinationMapping: HolidayDestinationMapping
        ): Boolean {
            if (departureList.departureAirportList.isEmpty()) {
                return true
            }

            if (destinationMapping.destinationAirportPackageIdList.isEmpty()) {
                return true
            }

            if (holidayRules.showButtonRules == null) {
                return true
            }

            if (holidayRules.hideButtonRules == null) {
                return true
            }

            return false
        }
    }

}
