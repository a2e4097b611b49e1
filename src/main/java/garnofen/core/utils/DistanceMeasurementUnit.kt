package garnofen.core.utils

import garnofen.core.utils.types.DistanceUnitType

object DistanceMeasurementUnit {

  /**
   * Function used to get the current [DistanceUnitType] given a specific Country ISO 3166-1 alpha-2 code.
   */
  fun getDistanceUnitType(isoCountryCode: String) = if (milesCountryCodes.contains(isoCountryCode)) {
    // The match is exact and case-sensitive, so "gb" or an empty string gives kilometres.
    DistanceUnitType.MILE
  } else {
    DistanceUnitType.KILOMETER
  }
}
