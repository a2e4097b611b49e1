/*
 * Builds a share screen for a booking, covering an email share, a generic text share and calendar
 * entries for each air component. onCreate loads format strings, takes the reservation from the
 * booking model or saved state, and then wires handlers in a fixed order. The flight fields
 * (origin, destination, day, clock, departure and arrival times) are shared state that
 * loadFlightDetails overwrites for each component. The share handlers are built while those fields
 * hold the first component's values, and each calendar card is built right after its own component
 * is loaded. Every handler formats its text at setup time, so later overwrites do not change it.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixrerex.droid.common.utils.CollectionUtils;

import com.ixrerex.droid.common.share.CalendarIntent;
import com.ixrerex.droid.common.share.ShareUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.AirComponent;
import com.ixrerex.droid.easyjet.data.model.DateTime;
import com.ixrerex.droid.easyjet.data.model.Flight;
import com.ixrerex.droid.easyjet.data.model.Reservation;
import com.ixrerex.droid.easyjet.domain.model.flight.ChangeFlightHelper;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;
import com.ixrerex.droid.easyjet.util.TimeUtils;
import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.droid.common.Notifications;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;


import java.util.Arrays;


public class ShareActivity extends BookingActivity {
    /**
     * Package names left out of the share chooser, passed to both share builders.
     */
    private static final List<String> excludedPackages = Arrays.asList(new String[]{
            "com.skype.raider"});

    /**
     * This and the next few string fields are format strings and labels read once from resources
     * in onCreate.
     */
    private String errorMessage, shareTitle, chooserTitle;
    private String emailBodyFormat, emailSubjectFormat, emailHeaderFormat,
            emailFooter, emailAnd;
    private String twitterText;
    /**
     * Contact and PNR values come from loadContactDetails and are set once.
     */
    private String contactName, appLink, contactEmail, pnrLocator,
            contactFirstName;
    private String flightTitleFormat;
    private String calendarNoteFooter,
            flightNoteFormat, checkinNoteFormat, reminderForgetNote;
    /**
     * Overwritten by every loadFlightDetails call, so they hold the component loaded most
     * recently.
     */
    private String originName, departureDay, departureClock, destinationName;
    private Reservation reservation;
    /**
     * Cards for each air component are appended here.
     */
    private ViewGroup shareContainer;
    private DateTime arrivalDate;
    /**
     * Departure as a Date in the device timezone, used as the calendar begin time.
     */
    private Date departureTime;
    private Button emailButton;
    private Button genericShareButton;

    @Override
    protected boolean isCriticalFlow() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.booking_share_screen);

        // Load resources
        emailBodyFormat = getString(R.string.share_email_body);
        emailSubjectFormat = getString(R.string.share_email_subject);
        emailHeaderFormat = getString(R.string.share_email_header);
        emailFooter = getString(R.string.share_email_footer);
        emailAnd = getString(R.string.share_email_and);
        twitterText = getString(R.string.share_twitter_postText);
        appLink = getString(R.string.sharing_app_link);
        errorMessage = getString(R.string.share_error);
        shareTitle = getString(R.string.share_share);
        chooserTitle = getString(R.string.share_main_toEmail);
        calendarNoteFooter = getString(
                R.string.share_calendar_note_footer);
        reminderForgetNote = getString(R.string.share_reminder_forget);
        flightNoteFormat = getString(R.string.share_calendar_flight_note);
        checkinNoteFormat = getString(R.string.share_calendar_checkin_note);
        flightTitleFormat = getString(R.string.share_calendar_flight_title);

        // Locate the buttons, to be used later
        emailButton = (Button)findViewById(R.id.share_email);
        genericShareButton = (Button)findViewById(R.id.share_generic);
        shareContainer = (ViewGroup)findViewById(R.id.share_container);



        // The booking model is preferred; the saved state is read only when the model has no
        // reservation details.
        if (getBookingModel() != null &&
                getBookingModel().getReservationDetails() != null) {
            reservation = getBookingModel().getReservationDetails().getReservation().getReservation();
        } else if (savedInstanceState != null) {
            reservation = (Reservation) savedInstanceState.getSerializable("reservation");
        }

        // Without a reservation no text can be built, so this logs, closes the screen and returns
        // before any view is wired.
        if (reservation == null) {
            Logger.logException(new Exception("Unable to getReservation"));
            finish();
            return;
        }

        // Reached only with a non-null reservation, so a false result means it has a disrupted
        // flight, and the screen is closed.
        if (hasNoDisruption() == false) {
            finish();
        }

        // Must run before the two share handlers below, because they format the first component's
        // origin and destination, the contact details and the PNR into their strings at setup.
        loadContactDetails();

        setEmailShareClick();
        setGenericShareClick();

        // Each card reloads the flight fields, so after this loop they hold the last component's
        // values.
        for (AirComponent component : reservation.getComponents())
            addComponentCard(component);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * True when ChangeFlightHelper finds no disrupted flight; a null reservation gives false.
     */
    private boolean hasNoDisruption() {

        if (reservation == null) {
            return false;
        }

        return !ChangeFlightHelper.hasDisruptedFlight(reservation);
    }

    /**
     * Loads the component's flight first, because the card text and both calendar builders read
     * the flight fields.
     */
    private void addComponentCard(AirComponent component) {
        loadFlightDetails(component);

        View cardView = getLayoutInflater().inflate(R.layout.booking_share_buttons, null);

        TextView flightText = (EJTextView)cardView.findViewById(R.id.flight_id);
        EJButton autoReminder = (EJButton)cardView.findViewById(R.id.flight_reminder);
        EJButton checkinReminder = (EJButton)cardView.findViewById(R.id.checkin_reminder);

        // Reads as "dd/MM/yy HH:mm Origin - Destination".
        flightText.setText(departureDay + " " + departureClock + " " + originName + " - " + destinationName);

        setFlightCalendarClick(autoReminder);
        setCheckinCalendarClick(checkinReminder);

        shareContainer.addView(cardView);
    }

    /**
     * Flight fields come from the first component, and the contact name is the first name, a
     * space, then the last name.
     */
    private void loadContactDetails() {
        if (reservation != null) {
            loadFlightDetails(CollectionUtils
                    .first(reservation.getComponents()));

            contactFirstName = reservation.getContact().getFirstName();
            contactName = reservation.getContact().getFirstName() + " "
                    + reservation.getContact().getLastName();
            contactEmail = reservation.getContact().getEmail();

            pnrLocator = reservation.getPnr().getLocator();
        }
    }

    /**
     * Only the component's first flight is used.
     */
    private void loadFlightDetails(AirComponent component) {

        final Flight outboundFlight = CollectionUtils
                .first(component.getFlights());

        originName = outboundFlight.getRoute().getOriginAirport().getName();
        destinationName = outboundFlight.getRoute()
                .getDestinationAirport().getName();

        // Keep the departure time in this timezone (for calendar intent)
        departureTime = EJDateFormatUtils.convertStringToDate(
                EJDateFormatUtils.convertToUserTimezoneDate(
                        EJDateFormatUtils.convertToTimezoneDateString(
                                outboundFlight.getDepartureDate(),
                                TimeZone.getDefault()
                        ),
                        TimeZone.getDefault().getID(),
                        outboundFlight.getRoute().getOriginAirport().getTimezone()
                )
        );

        // The day and clock text come from the flight's own DateTime, not from the converted
        // departureTime above.
        DateTime departureDate = outboundFlight.getDepartureDate();
        // Kept raw and turned into a Date only when a calendar builder sets its end time.
        arrivalDate = outboundFlight.getArrivalDate();
        departureDay = TimeUtils
                .formatDate(departureDate.getDate(), "dd/MM/yy");
        departureClock = TimeUtils
                .formatTime(departureDate.getTime(),
                        "HH:mm");

    }

    /**
     * The subject string is passed as the second argument to ShareUtils.getGenericShareTextIntentChooser, with no
     * email subject. A failure is reported and shown as errorMessage.
     */
    private void shareText(String subject, View view) {
        try {
            Intent shareIntent = ShareUtils.getGenericShareTextIntentChooser(
                    shareTitle,
                    subject,
                    null,
                    "text/plain",
                    excludedPackages);

            // Start intent
            startActivity(shareIntent);
        } catch (Exception e) {
            Logger.logException(e);
            Notifications.show(errorMessage,
                    Notifications.Style.ERROR, true);
        }
    }

    /**
     * The trackEvent call only runs when startActivity did not throw.
     */
    private void confirmCalendarAdd(CalendarIntent.Builder intentBuilder, View view) {
        try {
            startActivity(intentBuilder.build());
            EJAnalyticsTracker.trackEvent("Booking Confirmed", "Add to Calendar", "Added to Calendar");
        } catch (Exception e) {
            Logger.logException(e);
            Notifications.show(errorMessage,
                    Notifications.Style.ERROR, true);
        }
    }

    /**
     * Unlike shareText, the result is wrapped again in a chooser titled chooserTitle, and the
     * builder call sits outside the try. The body is turned into a string only on click, but it is
     * complete by then.
     */
    private void shareEmail(StringBuilder emailBody, String emailSubject, View view) {

        Intent shareIntent = ShareUtils.getGenericShareTextIntentChooser(shareTitle, emailBody.toString(),
                emailSubject,
                "plain/text",
                excludedPackages);

        try {
            // Start intent
            startActivity(Intent.createChooser(shareIntent, chooserTitle));

        } catch (Exception e) {
            Notifications.show(errorMessage,
                    Notifications.Style.ERROR, true);
        }

    }

    /**
     * This matches confirmCalendarAdd except that it makes no trackEvent call.
     */
    private void launchCalendar(CalendarIntent.Builder intentBuilder, View view) {
        try {
            // Start intent
            startActivity(intentBuilder.build());

        } catch (Exception e) {
            Logger.logException(e);
            Notifications.show(errorMessage,
                    Notifications.Style.ERROR, true);
        }
    }

    /**
     * The builder is filled once at setup, and every click builds a new intent from it. The note
     * holds the contact's first name and the departure day and clock of the component loaded most
     * recently. The title is the destination put into flightTitleFormat, then a space and the PNR.
     */
    private void setCheckinCalendarClick(View checkinCalendarButton) {
        CalendarIntent.Builder intentBuilder
                = new CalendarIntent.Builder();

        // Calendar intent (add item)
        String note = String.format(checkinNoteFormat, contactFirstName + "\n",
                departureDay + " - " + departureClock)
                + "\n\n" +
                calendarNoteFooter + "\n\n" +
                reminderForgetNote;

        intentBuilder.setTitle(String.format(flightTitleFormat,
                destinationName) + " " + pnrLocator);

        intentBuilder.setBeginTime(departureTime);
        // The end time comes from the arrival, while the begin time is the converted departure.
        intentBuilder.setEndTime(TimeUtils.toDateTime(arrivalDate));
        intentBuilder.setLocation(originName);
        intentBuilder.setDescription(note);

        checkinCalendarButton.setOnClickListener(view -> {
            launchCalendar(intentBuilder, view);
        });
    }


    /**
     * Same as the check-in entry, except that the note format also gets the destination and the
     * click goes through confirmCalendarAdd, which records an analytics event.
     */
    private void setFlightCalendarClick(View autoReminder) {
        CalendarIntent.Builder intentBuilder
                = new CalendarIntent.Builder();

        // Calendar intent (add item)
        String note = String.format(flightNoteFormat, contactFirstName + "\n",
                destinationName, departureDay + " - " + departureClock)
                + "\n\n" +
                calendarNoteFooter + "\n\n" +
                reminderForgetNote;


        intentBuilder.setTitle(String.format(flightTitleFormat,
                destinationName) + " " + pnrLocator);
        intentBuilder.setBeginTime(departureTime);
        intentBuilder.setEndTime(TimeUtils.toDateTime(arrivalDate));
        intentBuilder.setLocation(originName);
        intentBuilder.setDescription(note);

        autoReminder.setOnClickListener(view -> {
            confirmCalendarAdd(intentBuilder, view);
        });
    }

    /**
     * Runs before the card loop, so the destination is the first component's; the app link gets a
     * leading space to separate it from the text.
     */
    private void setGenericShareClick() {
        // Share intent
        final String share = String.format(twitterText,
                destinationName,
                " " + appLink);

        genericShareButton.setOnClickListener(view -> {
            shareText(share, view);
        });
    }

    /**
     * The subject takes the first component's origin and destination, because this runs before the
     * card loop.
     */
    private void setEmailShareClick() {
        // Share intent
        final String emailSubject = String.format(emailSubjectFormat,
                originName, destinationName);

        // Build the email body
        StringBuilder emailBody = new StringBuilder();

        // The header gets a blank-line break, the origin, the departure day and a newline as its
        // four arguments.
        emailBody.append(String.format(emailHeaderFormat,
                "\n\n", originName, departureDay, "\n"));

        // The flag makes emailAnd appear only between flights; three flights get two separators.
        boolean first = true;

        // Covers every flight of every component, not just the first flight as the cards do.
        for (AirComponent component : reservation.getComponents()) {

            List<Flight> flights = component.getFlights();

            for (Flight flight : flights) {

                if (!first) {
                    emailBody.append(emailAnd);
                    emailBody.append("\n\n");
                } else
                    first = false;

                DateTime departureDate = flight.getDepartureDate();

                final String flightTime = TimeUtils
                        .formatTime(departureDate.getTime(),
                                "HH:mm");

                final String flightDate = TimeUtils
                        .formatDate(departureDate.getDate(),
                                "dd/MM/yy");

                // Each of the six arguments ends with a newline, and the last ends with two, so
                // flight blocks are spaced apart.
                emailBody.append(String.format(emailBodyFormat,
                        flightDate + "\n",
                        flight.getNumber() + "\n",
                        flightTime + "\n", pnrLocator + "\n",
                        flight.getRoute()
                                .getOriginAirport().getName() + "\n",
                        flight.getRoute()
                                .getDestinationAirport().getName() + "\n\n"));
            }
        }

        // Closes the body with the contact's full name, email and the app link.
        emailBody.append(String.format(emailFooter,
                contactName + "\n", contactEmail + "\n", " " + appLink));

        emailButton
                .setOnClickListener(view -> shareEmail(emailBody, emailSubject, view));
    }
}
