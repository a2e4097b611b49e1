/*
 * Turns push data into notification parts: a base builder with the default sound and a large icon,
 * and the Intent a tapped notification opens. Page ids 1 to 7 map to flight status, flight search,
 * check-in or APIS, seats, booking and boarding pass screens; pages 3 to 7 also need a PNR at push
 * arg index 1. Missing args, a missing PNR or an unknown id fall back to the home screen. A Bundle
 * overload rebuilds the push object from raw metadata and then shares the same routing.
 */
package com.ixrerex.droid.easyjet.gcm;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.ControlFlowActivity;
import com.ixrerex.droid.easyjet.ui.boardingpass.BoardingPassActivity;
import com.ixrerex.droid.easyjet.ui.flighttracker.FlightTrackerResultActivity;
import com.ixrerex.droid.easyjet.ui.flighttracker.FlightTrackerSearchActivity;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.easyjet.domain.model.BoardingPass;
import com.ixrerex.easyjet.manager.BoardingPassManager;
import com.ixrerex.m2plane.api.TFlightInfoSearchFilter;
import com.ixrerex.m2plane.api.TFlightInfoSearchForm;
import com.ixrerex.m2plane.api.TFlightInfoSearchMode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EJNotificationBuilder {

    /**
     * Keys within the metadata JSON; METADATA names the bundle entry holding it, and the TEXT_KEY
     * value is always read from the bundle.
     */
    public static final String METADATA = "metadata";
    public static final String PAGE_ID = "page_id";
    public static final String LANDING_SCREEN = "campaign_landing_screen";
    public static final String DESTINATION_KEY = "d";
    public static final String ORIGIN_KEY = "o";
    public static final String TEXT_KEY = "text";
    public static final String DATE_KEY = "t";

    /**
     * Eight-digit day pattern whose output is parsed as an int for TDate.setDate.
     */
    private static final String TDATE_FORMAT = "yyyyMMdd";

    /**
     * Page ids carried in page_id; any other number, including 0, opens the home screen.
     */
    private static final int FLIGHT_STATUS = 1;
    private static final int FLIGHT_SEARCH = 2;
    private static final int CHECK_IN = 3;
    private static final int APIS = 4;
    private static final int SEATS = 5;
    private static final int VIEW_BOOKING = 6;
    private static final int BOARDING_PASS = 7;

    /**
     * Tried top to bottom on push arg 2 for flight status; parse reads from the start of the text
     * and need not consume all of it, so the bare day pattern sits last to let fuller patterns win
     * first.
     */
    private static final String[] ENGAGE_DATE_OPTIONS = {
            "yyyy-MM-dd'T'HH:mm.ss.SSS'Z'",
            "yyyy-MM-dd HH:mm:ss ZZZ",
            "yyyy-MM-dd HH:mm:ss Z",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd"
    };

    /**
     * Builds a new builder on every call, so callers can set text and intents without affecting
     * other notifications.
     */
    public static NotificationCompat.Builder baseEasyJetNotificaton(Context context) {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        return new NotificationCompat.Builder(context)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_eu))
                .a(R.drawable.ic_stat_ic_stat_notification_small_icon)
                .setSound(alarmSound)
                .c(EJUtils.getColorFromResource(context, R.color.orange))
                .b(true)
                .a(false)
                .b(1);
    }

    public static Intent getIntentForDeepLink(Context context, EJPushObject msg) {
        Intent intent;

        String payload = msg.getLinkId();
        // The link id must be numeric; null or other text throws NumberFormatException here.
        int pageId = Integer.parseInt(payload);
        List<String> pushArgs = msg.getPushArgs();
        boolean hasPnrInPushArgs = false;
        // At least two args mean index 1 exists, which the PNR pages read as the PNR.
        if (pushArgs != null && pushArgs.size() > 1) {
            hasPnrInPushArgs = true;
        }

        // With args null, page 5 goes home while page 2 still reaches flight search, which needs
        // only route and date; "5|XY9Z" opens seats for PNR XY9Z; "1|X123" has two args but no
        // date, so it opens the flight tracker search.
        if (pushArgs == null && pageId != FLIGHT_SEARCH) {

            intent = newHomeScreenIntent(context);

        } else if (!hasPnrInPushArgs && isDeeplinkPageRequiresPnr(pageId)){
            intent = newHomeScreenIntent(context);

        } else {

            switch (pageId) {
                case FLIGHT_STATUS: // Flight tracker
                    intent = newFlightStatusIntent(context, msg);
                    break;
                case FLIGHT_SEARCH: // Flight search
                    intent = newFlightSearchIntent(context, msg);
                    break;
                case CHECK_IN: // Check In
                case APIS: // APIS
                    intent = newCheckInIntent(context, msg);
                    break;
                case SEATS: // Seats
                    intent = newSeatsIntent(context, msg);
                    break;
                case VIEW_BOOKING: // View Booking
                    intent = newBookingIntent(context, msg);
                    break;
                case BOARDING_PASS: // Boarding Pass
                    intent = newBoardingPassIntent(context, msg);
                    break;
                default: // Home screen
                    intent = newHomeScreenIntent(context);
                    break;
            }
        }



        return intent;
    }

    private static boolean isDeeplinkPageRequiresPnr(int idPage) {
        return idPage == CHECK_IN || idPage == APIS || idPage == SEATS
                || idPage == VIEW_BOOKING || idPage == BOARDING_PASS;
    }

    private static Intent newHomeScreenIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Needs three args for a date; with two or fewer the loop stops at once, the date stays null
     * and the search screen opens instead of results.
     */
    private static Intent newFlightStatusIntent(Context context, EJPushObject msg) {
        Intent intent;
        Date mDate = null;
        for(String dateOption: ENGAGE_DATE_OPTIONS){
            if (msg.getPushArgs().size() <= 2) break;
            try {
                SimpleDateFormat sDM = new SimpleDateFormat(dateOption);
                // A pattern that fails is printed and the next one is tried; if none parses, the
                // date stays null.
                mDate = sDM.parse(msg.getPushArgs().get(2));
                break;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (mDate != null) {
            SimpleDateFormat sDM = new SimpleDateFormat(TDATE_FORMAT);
            String formatedDate = sDM.format(mDate);

            TDate tDate = new TDate();
            tDate.setDate(Integer.parseInt(formatedDate));

            intent = new Intent(context, FlightTrackerResultActivity.class);
            // The results form searches departures by flight number, taken from arg 1, on the
            // parsed day.
            TFlightInfoSearchForm form = new TFlightInfoSearchForm();
            form.setMode(TFlightInfoSearchMode.BY_FLIGHT);
            form.setDate(tDate);
            form.setFilter(TFlightInfoSearchFilter.DEPARTURES);
            form.setFlightNumber(msg.getPushArgs().get(1));
            intent.putExtra("form_extra", form);

        } else {

            intent = new Intent(context, FlightTrackerSearchActivity.class);
        }
        return intent;
    }

    /**
     * Needs no PNR or args; destination, origin and time are passed as the push object holds them,
     * possibly unset, plus bookingFlow set to true.
     */
    private static Intent newFlightSearchIntent(Context context, EJPushObject msg) {
        Intent intent = new Intent(context, ControlFlowActivity.class);
        intent.putExtra(EJGcmIntentService.EJ_PUSH_DESTINATION, msg.getDestination());
        intent.putExtra(EJGcmIntentService.EJ_PUSH_ORIGIN, msg.getOrigin());
        intent.putExtra(EJGcmIntentService.EJ_PUSH_DATE, msg.getTime());
        intent.putExtra("bookingFlow", true);

        return intent;
    }

    /**
     * Shared by check-in and APIS; both open the control flow with the PNR and the to_checkin
     * flag.
     */
    private static Intent newCheckInIntent(Context context, EJPushObject msg) {
        Intent intent = new Intent(context, ControlFlowActivity.class);
        intent.putExtra("pnr", msg.getPushArgs().get(1));
        intent.putExtra("to_checkin", true);

        return intent;
    }

    private static Intent newSeatsIntent(Context context, EJPushObject msg) {
        Intent intent = new Intent(context, ControlFlowActivity.class);
        intent.putExtra("pnr", msg.getPushArgs().get(1));
        intent.putExtra("toseatselection", true);

        return intent;
    }

    private static Intent newBookingIntent(Context context, EJPushObject msg) {
        Intent intent = new Intent(context, ControlFlowActivity.class);
        intent.putExtra("pnr", msg.getPushArgs().get(1));

        return intent;
    }

    private static Intent newBoardingPassIntent(Context context, EJPushObject msg) {
        Intent intent;

        String pnr = msg.getPushArgs().get(1);
        BoardingPassManager boardingPassManager = new BoardingPassManager(context, null, "");
        // Looks up passes already cached for this PNR; if none exist the home screen opens,
        // otherwise the boarding pass screen shows the flight number of the first pass the
        // collection's iterator returns.
        Collection<BoardingPass> cachedBoardingPasses = boardingPassManager.getGroup(pnr);
        if (!cachedBoardingPasses.isEmpty()) {
            intent = new Intent(context, BoardingPassActivity.class);
            intent.putExtra("pnr", pnr);
            intent.putExtra("flight_number",
                    cachedBoardingPasses.iterator().next().getFlightNumber());
        } else {
            intent = newHomeScreenIntent(context);
        }

        return intent;
    }

    /**
     * Rebuilds a push object from a raw bundle and hands it to the overload above. A page id with
     * a '|' separator is split as the push service does: "6|ABC123" gives link id 6 and push args
     * ["6", "ABC123"], where PNR pages read the PNR from index 1.
     */
    public static Intent getIntentForDeepLink(Context context, final Bundle msg) throws JSONException {
        // The bundle must hold metadata; if msg.get returns null, toString throws
        // NullPointerException.
        JSONObject metaData = new JSONObject(msg.get(EJNotificationBuilder.METADATA).toString());
        EJPushObject pushObject = new EJPushObject();

        if (metaData.has(EJNotificationBuilder.PAGE_ID)) {
            // Without a page id no link id is set here, and the delegate then parses whatever link
            // id the fresh object holds.
            String linkId = String.valueOf( metaData.getString(EJNotificationBuilder.PAGE_ID));
            if (linkId.contains("|")) {
                String[] pageIdPayload = linkId.split("\\|");
                pushObject.setPushArgs(Arrays.asList(pageIdPayload));
                linkId = pageIdPayload[0];
            }
            pushObject.setLinkId(linkId);
        }
        if (metaData.has(EJNotificationBuilder.DESTINATION_KEY)) {
            pushObject.setDestination(metaData.getString(EJNotificationBuilder.DESTINATION_KEY));
        }
        if (metaData.has(EJNotificationBuilder.ORIGIN_KEY)) {
            pushObject.setOrigin(metaData.getString(EJNotificationBuilder.ORIGIN_KEY));
        }
        if (metaData.has(EJNotificationBuilder.DATE_KEY)) {
            pushObject.setTime(metaData.getString(EJNotificationBuilder.DATE_KEY));
        }
        // The presence check is on the metadata, but the text itself is read from the bundle.
        if (metaData.has(EJNotificationBuilder.TEXT_KEY)) {
            pushObject.setTextContent(msg.getString(EJNotificationBuilder.TEXT_KEY));
        }

        // Routing then follows the EJPushObject overload, so both entry points choose the same
        // screen for the same data.
        return EJNotificationBuilder.getIntentForDeepLink(context, pushObject);
    }
}
