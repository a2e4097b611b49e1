/*
 * Bundles the two hide-button rule settings, airport-versus-language and day limit, into one
 * value.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

class HideButtonRules(
    val depatureAirportIsNotTheSameAsAppLang: DepatureAirportIsNotTheSameAsAppLang,
    val moreThanDays: MoreThanDays
)
