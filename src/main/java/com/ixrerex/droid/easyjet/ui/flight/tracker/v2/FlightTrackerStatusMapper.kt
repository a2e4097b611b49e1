/*
 * Turns a flight's raw status text into the tracker's own FTStatus. The text must equal an
 * FTStatusResponse name exactly, and anything unmatched becomes UNKNOWN. An ESTIMATED status is
 * settled by comparing the scheduled departure with the actual departure, or with the estimated
 * departure when there is no actual one. Minutes.minutesBetween counts whole minutes only, so a
 * departure 30 seconds late counts as 0.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.data.model.FlightStatus
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.data.CmsFlightTrackerConfigs
import com.ixrerex.droid.easyjet.util.extension.toJoda
import org.joda.time.Minutes

class FlightTrackerStatusMapper {
    companion object {
        @JvmStatic
        fun map(tFlightStatus: FlightStatus): FTStatus {
            // The match is case-sensitive against the enum names. A null or unmatched status
            // leaves the filtered list empty, so getOrElse(0) falls back to UNKNOWN.
            val response =
                FTStatusResponse.values().filter { it.name == tFlightStatus.status }.getOrElse(0) {
                    FTStatusResponse.UNKNOWN
                }

                return when (response) {
                    FTStatusResponse.ONTIME -> FTStatus.ON_TIME
                    // Both spellings of the cancelled response give the same CANCELLED result.
                    FTStatusResponse.CANCELED,
                    FTStatusResponse.CANCELLED -> FTStatus.CANCELLED
                    FTStatusResponse.DELAYED -> FTStatus.DELAYED
                    FTStatusResponse.ESTIMATED -> {
                        destructEstimatedToEarlyOrDelayed(tFlightStatus)
                    }
                    FTStatusResponse.SUBSTITUED -> FTStatus.RESCHEDULED
                    FTStatusResponse.ARRIVED -> FTStatus.ARRIVED
                    else -> FTStatus.UNKNOWN
                }

        }

        @JvmStatic
        private fun destructEstimatedToEarlyOrDelayed(status: FlightStatus): FTStatus {
            // A flight that is not later than scheduled is EARLY. This includes a flight leaving
            // exactly on time, and a flight where either departure time is missing.
            return if (isDelayed(status)) {
                isFlightDelayedLessThanConfigTime(status)
            } else {
                FTStatus.EARLY
            }
        }

        @JvmStatic
        private fun isDelayed(status: FlightStatus): Boolean {
            val sdt = status.scheduledDepartureTime?.toJoda()
            val afterSdt = status.actualDepartureTime?.toJoda()
                ?: status.estimatedDepartureTime?.toJoda()
            // True only when both times exist and the later one is at least one whole minute after
            // the scheduled time.
            return afterSdt?.let { after -> sdt?.let { Minutes.minutesBetween(it, after).minutes > 0 } } ?: false
        }

        @JvmStatic
        fun isFlightDelayedMoreThanConfigTime(status: FlightStatus): Boolean {
            val sdt = status.scheduledDepartureTime?.toJoda()
            val afterSdt = status.actualDepartureTime?.toJoda()
                ?: status.estimatedDepartureTime?.toJoda()
            // The threshold is read from CMS on every call, and a late flight must go strictly
            // beyond it. The result is false when either time is missing.
            return afterSdt?.let { after -> sdt?.let { Minutes.minutesBetween(it, after).minutes > Cms.getInstance().get(CmsFlightTrackerConfigs::class.java).delayedTime()} } ?: false
        }

        @JvmStatic
        fun isFlightDelayedLessThanConfigTime(status: FlightStatus): FTStatus {
            val sdt = status.scheduledDepartureTime?.toJoda()
            val afterSdt = status.actualDepartureTime?.toJoda()
                ?: status.estimatedDepartureTime?.toJoda()
            if(afterSdt != null && sdt != null){
                // The threshold here is a fixed 15 minutes. A flight 14 minutes late gives ON_TIME
                // and one 15 minutes late gives DELAYED, and a missing time also gives DELAYED.
                if(Minutes.minutesBetween(sdt, afterSdt).minutes < 15) {
                    return FTStatus.ON_TIME
                }else{
                    return FTStatus.DELAYED
                }

            }else{
                return FTStatus.DELAYED
            }

        }
    }
}
