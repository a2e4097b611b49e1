/*
 * Turns ShareFlightEvents into ShareUiStates, which go into a buffered channel that the screen
 * reads as a Flow. Every event first reads the reservation from BookingModel and emits Failed when
 * there is none. An Initial event emits the non-null components unless a flight is disrupted.
 * Email and share events build chooser intents from the flights and the contact. Reminder events
 * go through reminder(), where the awaitingChoice field makes a reminder on a booking with several
 * flights take two calls: the first asks the user, and a repeated request or a ReminderConfirmed
 * then produces the calendar intents.
 */
package ug

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.ixrerex.droid.common.share.CalendarIntent
import com.ixrerex.droid.common.share.ShareUtils
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.AirComponent
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.Reservation
import com.ixrerex.droid.easyjet.domain.model.flight.ChangeFlightHelper
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import vg.ShareFlightEvent
import vg.ShareIntentType
import java.util.Calendar
import javax.inject.Inject

/**
 * The model of the share screen (shareflight.ShareActivity): the booked flights of the booking in
 * progress, and the email, share and calendar intents built from them.
 */
class ShareViewModel @Inject constructor(
    private val context: Context,
    private val bookingModel: BookingModel,
) : ViewModel() {

    // Buffered, so a state sent before the screen collects is kept for it.
    private val state = Channel<ShareUiState>(Channel.BUFFERED)

    /** The reminder whose "all flights or this one" choice is being asked; its next request is for one flight. */
    private var awaitingChoice: ReminderType? = null

    /**
     * receiveAsFlow hands each state to only one collector, so a second collector would split the
     * states between them rather than receive copies.
     */
    fun uiState(): Flow<ShareUiState> = state.receiveAsFlow()

    fun onTriggerEvent(event: ShareFlightEvent) {
        // The reservation is read again on every event, so built intents reflect the booking
        // model's current reservation, and nothing is cached here.
        val reservation = bookingModel.reservationDetails?.reservation?.reservation
        if (reservation == null) {
            send(ShareUiState.Failed("Unable to getReservation"))
            return
        }
        // Null components are dropped here, and ComponentsLoaded carries this same filtered list,
        // so indices coming back from the screen refer to it.
        val components = reservation.components.orEmpty().filterNotNull()
        when (event) {
            is ShareFlightEvent.Initial -> {
                // A booking with a disrupted flight is not shared.
                if (ChangeFlightHelper.hasDisruptedFlight(reservation)) {
                    send(ShareUiState.Failed("Booking has a disrupted flight"))
                } else {
                    send(ShareUiState.ComponentsLoaded(components))
                }
            }
            is ShareFlightEvent.EmailRequested -> {
                // Tracked before the intent is built, so the event is counted even when no intent
                // results.
                EJAnalyticsTracker.trackEvent("Share", "Email", event.screenName)
                // No intent when no app on the device takes the text.
                emailIntent(reservation, components)?.let { send(ShareUiState.IntentReady(ShareIntentType.EMAIL_FLIGHT_INTENT, it)) }
            }
            is ShareFlightEvent.ShareRequested -> {
                EJAnalyticsTracker.trackEvent("Share", "Share", event.screenName)
                shareIntent(components)?.let { send(ShareUiState.IntentReady(ShareIntentType.SHARE_FLIGHT_INTENT, it)) }
            }
            is ShareFlightEvent.FlightReminderRequested ->
                reminder(ReminderType.FLIGHT_REMINDER, event.componentIndex, event.screenName, reservation, components)
            is ShareFlightEvent.CheckInReminderRequested ->
                reminder(ReminderType.CHECK_IN_REMINDER, event.componentIndex, event.screenName, reservation, components)
            is ShareFlightEvent.ReminderConfirmed -> {
                // Clears any pending choice, then builds one calendar intent for every component
                // with the confirmed type; calendarIntent never returns null, so no entry is null.
                awaitingChoice = null
                send(ShareUiState.CalendarIntents(components.map { calendarIntent(reservation, it, event.reminderType) }))
            }
        }
    }

    /**
     * With more than one flight the user is first asked whether the reminder is for all flights;
     * the answer "this flight" comes back as the same request, which then adds this flight's event.
     */
    private fun reminder(type: ReminderType, index: Int, screenName: String, reservation: Reservation, components: List<AirComponent>) {
        // An out-of-range index emits nothing and leaves awaitingChoice unchanged.
        val component = components.getOrNull(index) ?: return
        // With three components, a first FLIGHT_REMINDER request sets awaitingChoice and emits
        // ReminderRequested(3, index, FLIGHT_REMINDER, screen). The same request again finds
        // awaitingChoice equal to the type and falls through to one calendar intent. A
        // CHECK_IN_REMINDER request in between replaces the pending type, and with a single
        // component the intent comes at once.
        if (components.size > 1 && awaitingChoice != type) {
            awaitingChoice = type
            send(ShareUiState.ReminderRequested(components.size, index, type, screenName))
            return
        }
        // Cleared so that the next request of this type asks the question again.
        awaitingChoice = null
        // Only flight reminders are tracked, and check-in reminders get their intent without an
        // analytics event.
        if (type == ReminderType.FLIGHT_REMINDER) {
            EJAnalyticsTracker.trackEvent("Booking Confirmed", "Add to Calendar", "Added to Calendar")
        }
        send(ShareUiState.IntentReady(ShareIntentType.CALENDAR_INTENT, calendarIntent(reservation, component, type)))
    }

    /** An event from the component's first flight's departure to its arrival, with the reminder's note. */
    private fun calendarIntent(reservation: Reservation, component: AirComponent, type: ReminderType): Intent {
        // A component without flights still yields an intent, with empty names and no begin or end
        // time.
        val flight = component.flights?.firstOrNull()
        val origin = flight?.route?.originAirport?.name.orEmpty()
        val destination = flight?.route?.destinationAirport?.name.orEmpty()
        val firstName = reservation.contact?.firstName.orEmpty()
        // Gives something like "05/03/24 - 07:45", or " - " when the flight has no departure date
        // or time.
        val departure = departureDay(flight) + " - " + departureClock(flight)
        val note = if (type == ReminderType.FLIGHT_REMINDER) {
            String.format(context.getString(R.string.share_calendar_flight_note), firstName + "\n", destination, departure)
        } else {
            String.format(context.getString(R.string.share_calendar_checkin_note), firstName + "\n", departure)
        }
        val builder = CalendarIntent.Builder()
            .setTitle(String.format(context.getString(R.string.share_calendar_flight_title), destination) + " " + reservation.pnr?.locator.orEmpty())
            .setLocation(origin)
            .setDescription(
                note + "\n\n" + context.getString(R.string.share_calendar_note_footer) + "\n\n" +
                    context.getString(R.string.share_reminder_forget),
            )
        // The begin time takes the converted Date directly and the end time takes a Calendar, and
        // each is set only when the conversion gives a non-null date.
        EJDateFormatUtils.convertToJavaDate(flight?.departureDate)?.let { builder.setBeginTime(it) }
        EJDateFormatUtils.convertToJavaDate(flight?.arrivalDate)?.let {
            builder.setEndTime(Calendar.getInstance().apply { time = it })
        }
        return builder.build()
    }

    /** The header, every flight of every component (separated by "and"), then the contact footer. */
    private fun emailIntent(reservation: Reservation, components: List<AirComponent>): Intent? {
        // The subject and header come from the first component's first flight only, while the body
        // lists every flight.
        val first = components.firstOrNull()?.flights?.firstOrNull()
        val origin = first?.route?.originAirport?.name.orEmpty()
        val destination = first?.route?.destinationAirport?.name.orEmpty()
        val pnr = reservation.pnr?.locator.orEmpty()
        val body = StringBuilder(
            String.format(context.getString(R.string.share_email_header), "\n\n", origin, departureDay(first), "\n"),
        )
        // Flights of all components are flattened into one sequence, so the "and" separator goes
        // between every pair, across components too; with no flights the body holds only the
        // header and footer.
        components.flatMap { it.flights.orEmpty().filterNotNull() }.forEachIndexed { index, flight ->
            if (index > 0) {
                body.append(context.getString(R.string.share_email_and)).append("\n\n")
            }
            body.append(
                String.format(
                    context.getString(R.string.share_email_body),
                    departureDay(flight) + "\n",
                    flight.number + "\n",
                    departureClock(flight) + "\n",
                    pnr + "\n",
                    flight.route?.originAirport?.name + "\n",
                    flight.route?.destinationAirport?.name + "\n\n",
                ),
            )
        }
        val contact = reservation.contact
        body.append(
            String.format(
                context.getString(R.string.share_email_footer),
                contact?.firstName + " " + contact?.lastName + "\n",
                contact?.email + "\n",
                " " + context.getString(R.string.sharing_app_link),
            ),
        )
        // Same chooser as shareIntent, but with a subject line and the email content type.
        return ShareUtils.getGenericShareTextIntentChooser(
            context.getString(R.string.share_share),
            body.toString(),
            String.format(context.getString(R.string.share_email_subject), origin, destination),
            ShareUtils.CONTENT_TYPE_EMAIL,
            EXCLUDED_PACKAGES,
        )
    }

    private fun shareIntent(components: List<AirComponent>): Intent? {
        // Only the first flight's destination goes into the text, with the app link appended after
        // a space.
        val destination = components.firstOrNull()?.flights?.firstOrNull()?.route?.destinationAirport?.name.orEmpty()
        val text = String.format(
            context.getString(R.string.share_twitter_postText),
            destination,
            " " + context.getString(R.string.sharing_app_link),
        )
        return ShareUtils.getGenericShareTextIntentChooser(
            context.getString(R.string.share_share),
            text,
            null,
            ShareUtils.CONTENT_TYPE_PLAIN,
            EXCLUDED_PACKAGES,
        )
    }

    // "05/03/24" for 5 March 2024.
    private fun departureDay(flight: Flight?): String =
        flight?.departureDate?.date?.let { TimeUtils.formatDate(it, "dd/MM/yy") }.orEmpty()

    /**
     * 24-hour time such as "07:45", or empty when the flight or its time is missing.
     */
    private fun departureClock(flight: Flight?): String =
        flight?.departureDate?.time?.let { TimeUtils.formatTime(it, "HH:mm") }.orEmpty()

    private fun send(uiState: ShareUiState) {
        // trySend never suspends, and the result is ignored, so with the buffer full the state is
        // dropped rather than holding up the caller.
        state.trySend(uiState)
    }

    companion object {
        /**
         * Packages left out of both choosers this model builds.
         */
        private val EXCLUDED_PACKAGES = listOf(ShareUtils.PACKAGE_SKYPE)
    }
}
