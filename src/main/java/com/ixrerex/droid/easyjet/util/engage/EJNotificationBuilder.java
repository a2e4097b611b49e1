/*
 * Turns push payloads into Android notifications and into the Intent that opens the matching
 * screen. baseEasyJetNotification returns a builder on a high-importance channel, which
 * getNotificationChannel creates on first use. getIntentForDeepLink reads the payload's link id as
 * a page number and strips quotes from the push arguments. It then hands off to one new…Intent
 * method per page. Pages that act on a booking read its reference from argument 1, and a page it
 * cannot serve falls back to the main activity. The class holds no state and cannot be
 * instantiated.
 */
package com.ixrerex.droid.easyjet.util.engage;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import org.joda.time.format.ISODateTimeFormat;

import com.ixrerex.android.engage.model.PushMessage;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager;
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchFilter;
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm;
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchMode;
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass;
import com.ixrerex.droid.easyjet.ui.ControlFlowActivity;
import com.ixrerex.droid.easyjet.ui.arbagsizer.ArBagSizerActivity;
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerResultActivity;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersActivity;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassActivity;
import com.evrevex.android.messagecentre.ui.data.domain.McMessage;

import androidx.core.content.ContextCompat;

import com.ixrerex.droid.easyjet.util.Logger;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public final class EJNotificationBuilder {
    /**
     * Link id for the flight search page; unlike the page ids below it is public.
     */
    public static final int FLIGHT_SEARCH = 2;
    public static final String ABANDONED_BASKET_KEY = "abandoned_basket";
    public static final String NUMBER_OF_INFANTS_KEY = "num_infants";
    public static final String PAGE_ID_INT = "pageId";
    public static final String PAGE_ID = "page_id";
    public static final String TEXT_KEY = "text";
    /**
     * Output of this pattern, read as an int, becomes the flight tracker date: year, month and day
     * run together into eight digits.
     */
    private static final String TDATE_FORMAT = "yyyyMMdd";
    /**
     * Page ids matched by getIntentForDeepLink; an id not listed here, such as 8 or 10, reaches
     * the default branch and opens the home screen.
     */
    private static final int HOME_SCREEN = 0,
            FLIGHT_STATUS = 1,
            CHECK_IN = 3,
            APIS = 4,
            SEATS = 5,
            VIEW_BOOKING = 6,
            BOARDING_PASS = 7,
            ON_BOARD_OFFERS = 9,
            CABIN_BAG_SIZER = 11;
    static final String DESTINATION_KEY = "destination";
    static final String ORIGIN_KEY = "origin";
    static final String DATE_KEY = "departure_date";
    static final String RETURN_DATE_KEY = "return_date";
    static final String RETURN_TRIP_KEY = "return_trip";
    static final String NUMBER_OF_ADULTS_KEY = "num_adults";
    static final String NUMBER_OF_CHILDREN_KEY = "num_children";
    /**
     * newFlightStatusIntent tries these in order, and the first that parses from position 0 wins.
     * For text shaped as date, T, time with milliseconds and no zone, pattern 1 fails at the
     * seconds separator, patterns 2 to 4 at the space, and pattern 5 at the trailing Z, so pattern
     * 6 matches.
     */
    private static final String[] ENGAGE_DATE_OPTIONS = new String[]{"yyyy-MM-dd'T'HH:mm.ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss ZZZ", "yyyy-MM-dd HH:mm:ss Z", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd"};

    private EJNotificationBuilder() {

    }

    /**
     * Sets the large and small icons, the default notification sound, the brand colour and high
     * priority. Auto-cancel removes the notification when it is tapped. The app name is the group
     * key, so the system can bundle these notifications.
     */
    static NotificationCompat.Builder baseEasyJetNotification(Context context) {
        Uri notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        return getNotificationBuilder(context)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_large_notification))
                .setSmallIcon(R.drawable.ic_small_notification)
                .setSound(notificationSoundUri)
                .setColor(ContextCompat.getColor(context, R.color.easyjet_pantone))
                .setAutoCancel(true)
                .setOngoing(false)
                .setGroup(context.getString(R.string.app_name))
                .setPriority(Notification.PRIORITY_HIGH);
    }

    /**
     * Copies a message-centre message into a PushMessage field by field; the three positions after
     * the user id get empty strings, the metadata fills the next two, and the last is null.
     */
    public static PushMessage convertMcMessageToPushMessage(McMessage mcMessage) {
        return PushMessage.create(mcMessage.getText(),
                mcMessage.getTitle(),
                mcMessage.getSubtitle(),
                mcMessage.getImageUrl(),
                mcMessage.getImageName(),
                mcMessage.getId(),
                mcMessage.getUserUuid(),
                "",
                "",
                "",
                mcMessage.getMetadata(),
                mcMessage.getMetadata(), null);
    }

    /**
     * Pages that act on a booking; for these getIntentForDeepLink needs at least two push
     * arguments, since each builder reads the booking reference from index 1.
     */
    private static boolean deeplinkPageRequiresPnr(int deeplink) {
        return deeplink == CHECK_IN || deeplink == APIS || deeplink == SEATS || deeplink == VIEW_BOOKING || deeplink == BOARDING_PASS;
    }

    /**
     * Returns a new list with every double quote removed from each argument, so a quoted value
     * becomes the bare value. A null list yields an empty list, so later size() checks never see
     * null.
     */
    private static List<String> filterPushArgs(List<String> pushArgs) {
        List<String> filteredList = new ArrayList<>();
        if (pushArgs != null) {
            for (String pushArg : pushArgs) {
                filteredList.add(pushArg.replace("\"", ""));
            }
        }
        return filteredList;
    }

    public static Intent getIntentForDeepLink(Context context, EJPushObject pushObject) {
        Intent deepLink;
        String pageId = pushObject.getLinkId();
        int deeplinkId = 0;

        try {
            // A null or empty link id keeps the default 0, the home screen.
            if (pageId != null && !pageId.isEmpty()) {
                deeplinkId = Integer.parseInt(pageId);
            }
        } catch (NumberFormatException e) {
            Logger.error("Error parsing Push message deeplink ID: " + deeplinkId, e);
        }

        // This must run before the size check below, which would otherwise fail on a null argument
        // list.
        pushObject.setPushArgs(filterPushArgs(pushObject.getPushArgs()));

        // Example: link id "6" with arguments ["x"] has size 1 and needs a booking reference, so
        // it goes to the home screen; with ["x", "y"] it opens the booking for "y". Pages that
        // need no reference enter the switch with any number of arguments.
        if (pushObject.getPushArgs().size() > 1 || !deeplinkPageRequiresPnr(deeplinkId)) {
            switch (deeplinkId) {
                case FLIGHT_SEARCH:
                    // Can be null; see newFlightSearchIntent.
                    deepLink = newFlightSearchIntent(context, pushObject);
                    break;
                case FLIGHT_STATUS:
                    deepLink = newFlightStatusIntent(context, pushObject);
                    break;
                case BOARDING_PASS:
                    deepLink = newBoardingPassIntent(context, pushObject);
                    break;
                case VIEW_BOOKING:
                    deepLink = newBookingIntent(context, pushObject);
                    break;
                case SEATS:
                    deepLink = newSeatsIntent(context, pushObject);
                    break;
                // Check-in and passenger details both open the check-in flow.
                case CHECK_IN:
                case APIS:
                    deepLink = newCheckInIntent(context, pushObject);
                    break;
                case CABIN_BAG_SIZER:
                    deepLink = newCabinBagSizerIntent(context);
                    break;
                case ON_BOARD_OFFERS:
                    deepLink = newOnBoardOffersIntent(context, pushObject);
                    break;
                case HOME_SCREEN:
                default:
                    deepLink = newHomeScreenIntent(context);
                    break;
            }
        } else {
            deepLink = newHomeScreenIntent(context);
        }

        return deepLink;
    }

    private static NotificationCompat.Builder getNotificationBuilder(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = getNotificationChannel(notificationManager);
        return new NotificationCompat.Builder(context, channelId);
    }

    /**
     * The channel is looked up by its fixed id and created only when missing, so the light colour,
     * vibration and importance set here apply only on first creation; Android keeps an existing
     * channel's settings.
     */
    private static String getNotificationChannel(NotificationManager notificationManager) {
        String channelId = "easyJet_notification_default_channel_id";
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        if (channel == null) {
            channel = new NotificationChannel(channelId,
                    "easyJet_notificaiton_default_channel",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }
        return channelId;
    }

    /**
     * Argument 1 is the booking reference, and its cached boarding passes decide the target. The
     * flight number passed on comes from whichever pass the collection's iterator yields first.
     * With nothing cached for that reference, the home screen opens instead.
     */
    private static Intent newBoardingPassIntent(Context context, EJPushObject pushObject) {
        String pnr = pushObject.getPushArgs().get(1);
        BoardingPassCacheManager manager = new BoardingPassCacheManager(context);
        Collection<BoardingPass> boardingPasses = manager.getGroup(pnr);
        if (!boardingPasses.isEmpty()) {
            Intent intent = new Intent(context, BoardingPassActivity.class);
            intent.putExtra("pnr", pnr);
            intent.putExtra("flightNumber", boardingPasses.iterator().next().getFlightNumber());
            return intent;
        } else
            return newHomeScreenIntent(context);
    }

    /**
     * Opens the booking flow for the reference in argument 1.
     */
    private static Intent newBookingIntent(Context context, EJPushObject pushObject) {
        Intent intent = new Intent(context, ControlFlowActivity.class);
        intent.putExtra("pnr", pushObject.getPushArgs().get(1));
        return intent;
    }

    private static Intent newCabinBagSizerIntent(Context context) {
        return new Intent(context, ArBagSizerActivity.class);
    }

    /**
     * Same as newBookingIntent, plus a to_checkin flag.
     */
    private static Intent newCheckInIntent(Context context, EJPushObject pushObject) {
        Intent intent = new Intent(context, ControlFlowActivity.class);
        intent.putExtra("pnr", pushObject.getPushArgs().get(1));
        intent.putExtra("to_checkin", true);
        return intent;
    }

    /**
     * Needs origin, destination and date; if any of these is null it returns null rather than an
     * Intent. The other fields go into extras as they are, nulls included. The origin is stored
     * under "departure". The new-task flag lets the Intent start from a context that is not an
     * activity.
     */
    private static Intent newFlightSearchIntent(Context context, EJPushObject pushObject) {
        String destination = pushObject.getDestination();
        String origin = pushObject.getOrigin();
        String date = pushObject.getTime();
        String returnDate = pushObject.getReturnDate();
        String numberOfAdults = pushObject.getNumAdults();
        String numberOfChildren = pushObject.getNumChildren();
        String numberOfInfants = pushObject.getNumInfants();
        String returnTrip = pushObject.getReturnTrip();
        String abandonedBasket = pushObject.isFromAbandonedBasket();

        if (destination != null && origin != null && date != null) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("StartPage", "Book");
            intent.putExtra("starterFlow", "fromPush");
            intent.putExtra("destination", destination);
            intent.putExtra("departure", origin);
            intent.putExtra("push_date", date);
            intent.putExtra("push_return_date", returnDate);
            intent.putExtra("push_return_trip", returnTrip);
            intent.putExtra("push_num_adults", numberOfAdults);
            intent.putExtra("push_num_children", numberOfChildren);
            intent.putExtra("push_num_infants", numberOfInfants);
            intent.putExtra("push_is_abandoned_basket", abandonedBasket);
            intent.putExtra("bookingFlow", true);
            return intent;
        } else
            return null;
    }

    /**
     * Reads the date text from argument 2 and the flight number from argument 1. With fewer than
     * three arguments, each pass of the loop throws IndexOutOfBoundsException and logs it, once
     * per pattern, and the method falls back to the flight tracker page.
     */
    private static Intent newFlightStatusIntent(Context context, EJPushObject pushObject) {
        Date parsedDate = null;
        for (String dateOption : ENGAGE_DATE_OPTIONS) {
            try {
                // parse with a ParsePosition returns null on failure instead of throwing, and that
                // null moves the loop on to the next pattern.
                SimpleDateFormat dateFormat = new SimpleDateFormat(dateOption);
                parsedDate = dateFormat.parse(pushObject.getPushArgs().get(2), new ParsePosition(0));
                if (parsedDate != null) {
                    break;
                }
            } catch (IndexOutOfBoundsException except) {
                Logger.error("Failed to parse push object " + pushObject, except);
            }
        }

        Intent intent;
        if (parsedDate != null) {
            // The date is reformatted to year, month and day digits and parsed as an int, the
            // value the model's Date takes through setDate.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TDATE_FORMAT);
            String formattedDate = simpleDateFormat.format(parsedDate);
            com.ixrerex.droid.easyjet.data.model.Date date = new com.ixrerex.droid.easyjet.data.model.Date();
            date.setDate(Integer.parseInt(formattedDate));
            intent = new Intent(context, FlightTrackerResultActivity.class);
            FlightInfoSearchForm form = new FlightInfoSearchForm();
            // Searches departures by flight number on that day.
            form.setMode(FlightInfoSearchMode.BY_FLIGHT);
            form.setDate(date);
            form.setFilter(FlightInfoSearchFilter.DEPARTURES);
            form.setFlightNumber(pushObject.getPushArgs().get(1));
            intent.putExtra("form_extra", form);
        } else {
            // No usable date: open the main activity on its flight tracker page.
            intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("StartPage", "FlightTracker");
        }
        return intent;
    }

    private static Intent newHomeScreenIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Argument 1, if present, is read as an ISO year-month-day date; when it is absent or
     * unreadable, the activity gets a null flightDate extra.
     */
    private static Intent newOnBoardOffersIntent(Context context, EJPushObject pushObject) {
        LocalDate flightDate = null;
        if (pushObject != null && pushObject.getPushArgs().size() > 1) {
            try {
                flightDate = LocalDate.parse(pushObject.getPushArgs().get(1), ISODateTimeFormat.date());
            } catch (IllegalArgumentException e) {
                Logger.error("Failed to parse push object " + pushObject, e);
            }
        }

        Intent intent = new Intent(context, OnboardOffersActivity.class);
        intent.putExtra("flightDate", flightDate);
        return intent;
    }

    /**
     * Opens the booking flow for the reference in argument 1, flagged to go to seat selection.
     */
    private static Intent newSeatsIntent(Context context, EJPushObject pushObject) {
        Intent intent = new Intent(context, ControlFlowActivity.class);
        intent.putExtra("pnr", pushObject.getPushArgs().get(1));
        intent.putExtra("toseatselection", true);
        return intent;
    }

}
