/*
 * Wraps the list of departure airport strings that HolidayDepartureListParser produces.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

class HolidayDepartureList(val departureAirportList: List<String>)
