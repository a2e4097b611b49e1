/*
 * Inflates one share_flight_view card for a flight component and fills it from the component's
 * first flight only, so later flights of the same component are not shown. The factory keeps no
 * state. Each button click hands the caller's callback a ShareFlightEvent, of the kind
 * ShareViewModel.onTriggerEvent takes, carrying the card's index and the screen name passed in,
 * and the caller decides what happens next.
 */
package tg

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.AirComponent
import com.ixrerex.droid.easyjet.databinding.ShareFlightViewBinding
import com.ixrerex.droid.easyjet.util.TimeUtils
import vg.ShareFlightEvent

/**
 * The share screen's card of one booked flight component: its first flight's route, date and
 * times, with a flight reminder and a check-in reminder button.
 */
object ShareFlightViewFactory {

    /** Null for a component without flights, which gets no card. */
    fun create(
        context: Context,
        component: AirComponent,
        index: Int,
        onFlightReminder: (ShareFlightEvent) -> Unit,
        onCheckInReminder: (ShareFlightEvent) -> Unit,
        arrivingFromScreen: String,
    ): View? {
        // A null or empty flights list returns null before anything is inflated.
        val flight = component.flights?.firstOrNull() ?: return null
        // Inflated without a parent, so the caller must attach the returned root, and layout
        // params come from the container it is added to.
        val binding = ShareFlightViewBinding.inflate(LayoutInflater.from(context))
        with(binding) {
            shareFlighIataFrom.text = flight.route?.originAirport?.iata
            shareFlightIataTo.text = flight.route?.destinationAirport?.iata
            shareFlightDepartureAirportName.text = flight.route?.originAirport?.name
            shareFlightDestinationAirportName.text = flight.route?.destinationAirport?.name
            // Date and times are formatted like 05/03/24 and 07:45, and a missing date or time
            // part leaves that text empty.
            shareFlightDate.text = flight.departureDate?.date?.let { TimeUtils.formatDate(it, "dd/MM/yy") }
            shareFlightDepartureTime.text = flight.departureDate?.time?.let { TimeUtils.formatTime(it, "HH:mm") }
            shareFlightDestinationTime.text = flight.arrivalDate?.time?.let { TimeUtils.formatTime(it, "HH:mm") }
            createFlightReminderButton.setButtonContent(context.getString(R.string.share_flight_reminder), R.drawable.ic_aircraft)
            createFlightReminderButton.setOnClickListener {
                // ShareViewModel looks this index up with getOrNull in its non-null component
                // list, so the index must follow that list's order.
                onFlightReminder(ShareFlightEvent.FlightReminderRequested(index, arrivingFromScreen))
            }
            createCheckInReminderButton.setButtonContent(context.getString(R.string.share_checkin_reminder), R.drawable.ic_action_check_orange)
            createCheckInReminderButton.setOnClickListener {
                onCheckInReminder(ShareFlightEvent.CheckInReminderRequested(index, arrivingFromScreen))
            }
        }
        return binding.root
    }
}
