/*
 * Holds a delay value, defaulting to 0, and one flight/holiday toggle state per language;
 * getByLocale picks the state for a given Language.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.ixrerex.droid.easyjet.domain.model.Language

class MyTripsScreenConfiguration(
    val requestTimeDelay : Int = 0,
    val en : FlightHolidayToggleState,
    val de : FlightHolidayToggleState,
    val es : FlightHolidayToggleState,
    val fr : FlightHolidayToggleState,
    val it : FlightHolidayToggleState,
    val nl : FlightHolidayToggleState,
    val pt : FlightHolidayToggleState,
){
    /**
     * Maps each of the seven handled languages to its own field; a null locale or any other
     * Language value falls back to en, so a state is always returned.
     */
    fun getByLocale(locale: Language?): FlightHolidayToggleState {
        return when (locale) {
            Language.EN -> {
                en
            }
            Language.ES -> {
                es
            }
            Language.IT -> {
                it
            }
            Language.PT -> {
                pt
            }
            Language.FR -> {
                fr
            }
            Language.DE -> {
                de
            }
            Language.NL -> {
                nl
            }
            else -> {
                en
            }
        }
    }
}
