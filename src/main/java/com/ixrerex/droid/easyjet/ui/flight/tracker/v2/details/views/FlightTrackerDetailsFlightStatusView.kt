/*
 * Fills a grid of flight status fields from a single FightTrackerDetailsInfo in bindFlightInfo:
 * departure and arrival times with their colours, terminals, gate, bag belt and an optional
 * operated-by line. The estimated departure is written only if it passes a format check; every
 * other field is written as given.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.FlightTrackerDetailsFlightStatusViewBinding
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerDetailsInfo
import org.joda.time.format.DateTimeFormat
import com.ixrerex.droid.easyjet.util.Logger

class FlightTrackerDetailsFlightStatusView @JvmOverloads constructor(
    activity: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(activity, attrs, defStyleAttr) {

    private var _binding: FlightTrackerDetailsFlightStatusViewBinding? =
        FlightTrackerDetailsFlightStatusViewBinding.inflate(LayoutInflater.from(context), this, true)

    val binding: FlightTrackerDetailsFlightStatusViewBinding
        get() = _binding!!

    fun bindFlightInfo(flightInfo: FightTrackerDetailsInfo) {
        // Both times must be non-empty and not the "--" placeholder. For example, scheduled
        // "10:30" with estimated "--" leaves the estimated departure field unset.
        val isEstimatedTimeAvailable = flightInfo.departScheduledTime.isNotEmpty() && flightInfo.departScheduledTime != "--" &&
            flightInfo.departEstimatedTime.isNotEmpty() && flightInfo.departEstimatedTime != "--"

        // The estimated time is only shown when it can be parsed
        if (isEstimatedTimeAvailable) {
            try {
                // Parsing only validates the format, and the raw string is what gets displayed.
                // "10:45" passes, while "10h45" throws, is logged, and leaves the field unset.
                val estimatedTimeFormatter = DateTimeFormat.forPattern("HH:mm")
                val estimatedTime = estimatedTimeFormatter.parseDateTime(flightInfo.departEstimatedTime)

                if (estimatedTime != null) {
                    binding.departEstimated.subTitle(flightInfo.departEstimatedTime, flightInfo.estimatedColor)
                }
            } catch (ex: Exception) {
                Logger.d(ex)
            }
        }

        binding.departScheduled.subTitle(flightInfo.departScheduledTime, flightInfo.scheduledColor)
        binding.arriveScheduled.subTitle(flightInfo.arriveScheduledTime, flightInfo.scheduledColor)
        // The estimated arrival gets no validation and is displayed exactly as received.
        binding.arriveEstimated.subTitle(flightInfo.arriveEstimatedTime, flightInfo.estimatedColor)
        binding.departTerminal.subTitle(flightInfo.departTerminal)
        binding.arriveTerminal.subTitle(flightInfo.arriveTerminal)
        binding.gate.subTitle(flightInfo.departGate)
        binding.bagBelt.updateBagBeltInfo(flightInfo.bagBelt)
        // Blank covers null, empty and whitespace-only values. Otherwise the operator name is
        // inserted into the formatted string resource.
        if (flightInfo.operatedBy.isNullOrBlank()) {
            binding.operatedByTv.isVisible = false
        } else {
            binding.operatedByTv.setText(context.getString(R.string.flighttracker_operatedBy, flightInfo.operatedBy))
        }
    }
}
