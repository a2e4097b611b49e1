/*
 * Classifies a radar source string into a DataSources category using prefix and exact-match tests.
 * mapFcgiDataSource runs the tests in a fixed order and returns the first match. It falls back to
 * ADSB for any non-null string that matches none, and returns null for null input.
 */
package com.rentedor.models.entity

enum class DataSources {
    ADSB,
    MLAT,
    FLARM,
    FAA,
    ESTIMATED,
    SATELLITE,
    OTHER,
    UAT,
    SPIDERTRACKS,
    AUSTRALIA;

    companion object {
        /**
         * Each predicate returns false for null, so they can be called without a prior null check.
         */
        fun isFlarm(radar: String?): Boolean {
            return radar?.startsWith("T-FLRM") ?: false
        }

        fun isMlat(radar: String?): Boolean {
            return radar?.startsWith("T-MLAT") ?: false
        }

        fun isUat(radar: String?): Boolean {
            return radar?.startsWith("UAT") ?: false
        }

        fun isRadarAustralia(radar: String?): Boolean {
            return radar == "AUSTRALIA"
        }

        fun isRadarOther(radar: String?): Boolean {
            return radar == "OTHER"
        }

        fun isEstimated(radar: String?): Boolean {
            return radar?.startsWith("F-EST") ?: false
        }

        fun isSatelliteF(radar: String?): Boolean {
            // The length check guards radar[5]; e.g. "F-SAT3" matches, but "F-SAT" and "F-SATX" do
            // not.
            return radar != null && radar.length >= 6 && radar.startsWith("F-SAT") && radar[5].isDigit()
        }

        fun isSatelliteT(radar: String?): Boolean {
            return radar != null && radar.length >= 6 && radar.startsWith("T-SAT") && radar[5].isDigit()
        }

        fun isSatellite(radar: String?): Boolean {
            return isSatelliteF(radar) || isSatelliteT(radar)
        }

        fun isFaa(radar: String?): Boolean {
            // Exact match, unlike the prefix tests.
            return radar == "T-F5M"
        }

        fun isSpidertracks(radar: String?): Boolean {
            return radar?.startsWith("SPIDERTRACKS") ?: false
        }

        @JvmStatic
        fun mapFcgiDataSource(radar: String?): DataSources? {
            if (radar == null) {
                return null
            }
            return if (isMlat(radar)) {
                DataSources.MLAT
            } else if (isFlarm(radar)) {
                DataSources.FLARM
            } else if (isFaa(radar)) {
                DataSources.FAA
            } else if (isEstimated(radar)) {
                DataSources.ESTIMATED
            } else if (isSatellite(radar)) {
                DataSources.SATELLITE
            } else if (isUat(radar)) {
                DataSources.UAT
            } else if (isSpidertracks(radar)) {
                DataSources.SPIDERTRACKS
            } else if (isRadarAustralia(radar)) {
                DataSources.AUSTRALIA
            } else if (isRadarOther(radar)) {
                DataSources.OTHER
            } else {
                DataSources.ADSB
            }
        }
    }
}
