/*
 * Carries a single boolean toggle state that is fixed at construction.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class FlightHolidayToggleState(val flightHolidayToggleEnabled: Boolean)
