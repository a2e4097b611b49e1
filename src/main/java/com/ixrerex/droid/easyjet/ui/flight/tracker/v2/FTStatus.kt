/*
 * Lists the flight states the tracker screen can show, each paired with a label string resource
 * and a colour resource for that label.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.ixrerex.droid.easyjet.R

enum class FTStatus(@StringRes val textResId: Int, @ColorRes val colorResId: Int) {
    ON_TIME(R.string.flightstatus_ontime, R.color.flight_status_on_time),
    /**
     * EARLY is shown exactly like ON_TIME, with the same text and the same colour.
     */
    EARLY(R.string.flightstatus_ontime, R.color.flight_status_on_time),
    DELAYED(R.string.flightstatus_delayed, R.color.flight_status_delayed),
    CANCELLED(R.string.flightstatus_cancelled, R.color.flight_status_cancelled),
    RESCHEDULED(R.string.flightstatus_rescheduled, R.color.flight_status_rescheduled),
    ARRIVED(R.string.flightstatus_arrived, R.color.flight_status_on_time),
    UNKNOWN(R.string.flightstatus_unknown, R.color.flight_status_unknown)
}
