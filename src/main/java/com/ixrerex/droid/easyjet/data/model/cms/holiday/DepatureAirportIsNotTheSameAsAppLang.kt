/*
 * Holds the single enabled flag of the departure-airport-versus-app-language hide rule.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

class DepatureAirportIsNotTheSameAsAppLang(
    val enabled: Boolean
)
