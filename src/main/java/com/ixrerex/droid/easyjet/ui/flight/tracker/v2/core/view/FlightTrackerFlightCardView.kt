/*
 * Renders one flight card. The layout is inflated into this view once at construction, and
 * bindDetails copies airport codes, airport names, dates, flight number and status from a
 * FightTrackerDetailsInfo into it. The isClickable flag chooses between two looks. When it is
 * true, the dates carry the scheduled times. When it is false, the dates stand alone, the end
 * guideline moves to 16dp and a different card background is set. The guideline and background are
 * only changed in the false case, so a card bound once as non-clickable keeps them if it is
 * rebound as clickable.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.core.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.FlighttrackerFlightCardBinding
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerDetailsInfo
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FTStatus

class FlightTrackerFlightCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated layout becomes a child of this ConstraintLayout, and
     * the binding is kept for bindDetails.
     */
    private val binding: FlighttrackerFlightCardBinding =
            FlighttrackerFlightCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindDetails(info: FightTrackerDetailsInfo, isClickable: Boolean = false) {
        binding.apply {
            iataFrom.text = info.iataFrom
            iataTo.text = info.iataTo
            departureAirport.text = info.departureAirport
            arrivalAirport.text = info.arrivalAirport
            // Example: with departDate "12 Mar" and departScheduledTime "10:30", a clickable card
            // shows "12 Mar - 10:30", and any other card shows only "12 Mar".
            departDate.text = when {
                isClickable -> info.departDate + " - " + info.departScheduledTime
                else -> info.departDate
            }
            arrivalDate.text = when {
                isClickable -> info.arrivalDate + " - " + info.arriveScheduledTime
                else -> info.arrivalDate
            }
            flightNumber.text = info.flightNumber

            // flight status
            flightStatus.visibility = if (info.flightStatus == FTStatus.UNKNOWN) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Text and colour are set even when the status is UNKNOWN and the label is hidden.
            // Both come from resource ids held on the FTStatus value.
            flightStatus.setText(info.flightStatus.textResId)
            flightStatus.setTextColor(
                    ContextCompat.getColor(
                            context,
                            info.flightStatus.colorResId
                    )
            )

            if (!isClickable) {
                // pull the end guideline in to 16dp
                val p = guidelineVerticalEnd.layoutParams as LayoutParams
                // applyDimension converts 16dp to pixels for the current display density, for
                // example 32px at a density of 2.0. toInt then drops any fraction.
                p.guideEnd =
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                resources.displayMetrics
                        )
                        .toInt()
                // Reassigning layoutParams makes the view request a new layout, which editing the
                // object in place would not do.
                guidelineVerticalEnd.layoutParams = p

                // background depends on clickable/not clickable view
                flightCardLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.flight_card_info_page_bg)
            }
        }
    }
}
