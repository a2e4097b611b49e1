/*
 * Shows one flight's route, airports, dates, flight number and status as a card, filled from a
 * FightTrackerDetailsInfo. The card layout is inflated into this view at construction, and
 * bindInfo then looks up each TextView by id and copies the matching field into it. The
 * isClickable flag picks between two forms: clickable cards show date and time together, while
 * non-clickable cards show only dates and also change the end guideline and background. Only the
 * non-clickable branch touches the guideline and background.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.core.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerDetailsInfo
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FlightStatus
import viewids.ViewIds
import android.view.View

class FlightTrackerFlightCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Goes between a date and a time, so "12 Mar" and "10:30" become "12 Mar - 10:30".
     */
    val HYPHEN = " - "

    init {
        // Passing this as the root attaches the inflated children directly to the card, which is
        // why bindInfo can find them with findViewById.
        View.inflate(context, R.layout.flighttracker_flight_card, this)
    }

    /**
     * Java callers also get a bindInfo(info) overload, which binds with isClickable false.
     */
    @JvmOverloads
    fun bindInfo(info: FightTrackerDetailsInfo, isClickable: Boolean = false) {
        findViewById<TextView>(ViewIds.iataFrom).apply {
            this.text = info.iataFrom
        }

        findViewById<TextView>(ViewIds.iataTo).apply {
            this.text = info.iataTo
        }

        findViewById<TextView>(ViewIds.departureAirport).apply {
            this.text = info.departureAirport
        }

        findViewById<TextView>(ViewIds.arrivalAirport).apply {
            this.text = info.arrivalAirport
        }

        findViewById<TextView>(ViewIds.departDate).apply {
            if (isClickable) {
                // Clickable cards add the departure time after the date.
                this.text = info.departureDate + HYPHEN + info.departureTime
            } else {
                this.text = info.departureDate
            }
        }

        findViewById<TextView>(ViewIds.arrivalDate).apply {
            if (isClickable) {
                this.text = info.arrivalDate + HYPHEN + info.arrivalTime
            } else
                this.text = info.arrivalDate
        }

        findViewById<TextView>(ViewIds.flightNumber).apply {
            this.text = info.flightNumber
        }

        findViewById<TextView>(ViewIds.flightStatus).apply {
            // A status of UNKNOWN hides the label entirely (GONE takes no space), though its text
            // and colour are still set below.
            this.visibility = if (info.flightStatus == FlightStatus.UNKNOWN) View.GONE else View.VISIBLE
            this.setText(info.flightStatus.statusText)
            // colorRes is a resource id and is turned into a colour int through this view's
            // context.
            this.setTextColor(ContextCompat.getColor(context, info.flightStatus.colorRes))
        }


        // Non-clickable cards get a 16dp end guideline and the info page background
        if (!isClickable) {
            val params: ConstraintLayout.LayoutParams =
                findViewById<Guideline>(ViewIds.guideline_vertical_end).layoutParams as ConstraintLayout.LayoutParams
            // Converts 16dp to pixels using the screen density and truncates it, e.g. density 2.0
            // gives 32.
            params.guideEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16F,
                resources.displayMetrics
            ).toInt()
            // Assigning the params back makes the guideline lay out again with the new guideEnd.
            findViewById<Guideline>(ViewIds.guideline_vertical_end).layoutParams = params

            findViewById<ConstraintLayout>(ViewIds.flight_card_layout).apply {
                this.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.flight_card_info_page_bg
                )
            }
        }
    }
}
