package com.ixrerex.droid.easyjet.data.model

/**
 * Determines what type of check-in options an airport has.
 */
enum class AirportCheckInSupportType(var value: Int = 0) {
  DEFAULT(0),

  AIRPORT_ONLY(1),

  WEBSITE_ONLY(2),
  ;

  /**
   * Maps a stored number back to its constant; any value other than 0, 1 or 2 gives null.
   */
  fun findByValue(value: Int): AirportCheckInSupportType? = when (value) {
      0 -> AirportCheckInSupportType.DEFAULT
      1 -> AirportCheckInSupportType.AIRPORT_ONLY
      2 -> AirportCheckInSupportType.WEBSITE_ONLY
      else -> null
  }
}
