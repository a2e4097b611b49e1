package com.ixrerex.droid.easyjet.data.model

/**
 * Represents an airport.
 */
data class Airport(
  var iata: String = "",
  var name: String = "",
  var city: Location.City? = null,
  var country: Location.Country? = null,
  var lat: Int = 0,
  var lng: Int = 0,
  var timezone: String = "",
  var airportCheckInSupportType: AirportCheckInSupportType? = null,
  var isWorldwide: Boolean = false,
  var checkInCloseMinutesBefore: Int = 40,
  var onlineCheckInClosesHoursBefore: Int = 2,
  var onlineCheckInOpensDaysBefore: Int = 30,
  var isFavourite: Boolean = false,
) : BaseData
