/*
 * Turns an incoming push message into a posted system notification on a background worker thread.
 * start queues the message as an intent extra. onHandleWork fetches the notification manager and
 * calls createNotification, which builds a fresh pushObject, splits a multi-part page_id into
 * arguments and hands off to sendNotification. That method copies metadata into pushObject, builds
 * a back stack of MainActivity plus an optional deep-link intent, and loads an optional large
 * icon. It then posts the notification and raises the new-message flag. The static
 * notificationCount is shared by every run and serves as notification id, pending-intent request
 * code and part of the intent action.
 */
package com.ixrerex.droid.easyjet.util.engage;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import com.ixrerex.android.engage.model.PushMessage;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.home.SplashActivity;
import com.squareup.picasso.Picasso;

import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher;

import com.ixrerex.droid.easyjet.util.Logger;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class EJPushNotificationService extends JobIntentService {

    private static final String CONST_LOCALE = "locale";
    public static final String PUSH_FLOW = "fromPush";
    public static final String EJ_PUSH_DATE = "push_date";
    public static final String EJ_PUSH_IS_ABANDONED_BASKET = "push_is_abandoned_basket";
    public static final String EJ_PUSH_RETURN_TRIP = "push_return_trip";
    public static final String EJ_PUSH_RETURN_DATE = "push_return_date";
    public static final String EJ_PUSH_NUMBER_OF_INFANTS = "push_num_infants";
    public static final String EJ_PUSH_NUMBER_OF_CHILDREN = "push_num_children";
    public static final String EJ_PUSH_NUMBER_OF_ADULTS = "push_num_adults";
    /**
     * Process-wide signal that a push has arrived. It starts false and is only set to true here,
     * through postValue, because this service runs off the main thread.
     */
    public static final MutableLiveData<Boolean> isNewMessageReceived = new MutableLiveData<>(false);
    public static final String EJ_CHANNEL_ID = "easyJet_notification_default_channel_id";
    public static final String EJ_CHANNEL = "easyJet_notificaiton_default_channel";
    private static final String PUSH_MESSAGE_EXTRA = "PushMessageExtra";
    private static final String NOTIFICATION_TICKER = "easyJet";
    /**
     * Gives each deep-link intent a distinct action so separate notifications don't collapse onto
     * one PendingIntent; for count 3 and link id "12" it yields "notification_3_id12".
     */
    private static final String NOTIFICATION_ACTION_FORMAT = "notification_%d_id%s";
    /**
     * JobIntentService requires every enqueueWork call for this service to use this same job id.
     */
    private static final int JOB_ID = 171;
    /**
     * Static, so it carries over between work items for the life of the process and restarts at 0
     * with a new process. Each post uses it as the notification id, so a new message gets its own
     * slot instead of replacing the previous one.
     */
    private static int notificationCount = 0;
    /**
     * Assigned at the start of onHandleWork. sendNotification posts through it, so
     * createNotification must not run before that assignment.
     */
    private NotificationManager notificationManager;
    /**
     * Rebuilt for each message in createNotification, then filled in by the page-id and metadata
     * steps before sendNotification reads it.
     */
    private EJPushObject pushObject;

    /**
     * Only a page_id that PushNotificationsUtil reports as multi-parameter is split; a single
     * value leaves pushObject's args untouched.
     */
    private void checkPageIdForScreenName(Map<String, String> metadata) {
        String pageId = metadata.get("page_id");
        if (PushNotificationsUtil.isMultiParameters(pageId)) {
            setPushArgumentsToPageId(pageId);
        }
    }

    /**
     * linkId is stored first because it is read back for the intent action. Metadata is applied
     * before the text content and web link are read off pushObject.
     */
    private void sendNotification(PushMessage pushMessage, int linkId) {
        Context context = getApplicationContext();
        pushObject.setLinkId(String.valueOf(linkId));
        setPushObjectArguments(pushMessage.bundleData(), pushMessage.metadata());
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);

        // The deep-link intent comes from a separate push object looked up by link id, not from
        // the pushObject field. It may be null, in which case tapping opens only MainActivity.
        Intent deeplinkIntent = EJNotificationBuilder.getIntentForDeepLink(getApplicationContext(), EJPushObject.Companion.getEjPushObjectByPageId(String.valueOf(linkId), pushMessage));


        // Errors while decorating the deep-link intent are logged and swallowed, so the
        // notification is still posted.
        try {
            if (deeplinkIntent != null) {
                deeplinkIntent.putExtra("pushTitle", pushMessage.title());
                deeplinkIntent.putExtra("pushSubtitle", pushMessage.subtitle());
                deeplinkIntent.putExtra("pushLocale", pushMessage.data().get(CONST_LOCALE));
                deeplinkIntent.setAction(String.format(Locale.getDefault(), NOTIFICATION_ACTION_FORMAT, notificationCount, pushObject.getLinkId()));
            } else {
                Logger.e("EJPushNotificationService", "deeplinkIntent is null " + linkId);
            }
        } catch (Exception ex) {
            Logger.e("EJPushNotificationService", "push notification error: " + ex.getMessage());
        }

        // The web link is forwarded only when it is non-empty, passes ExternalLinkLauncher's URL
        // check and a deep-link intent exists; then both intents carry it.
        if (pushObject.getWebLink() != null && !pushObject.getWebLink().isEmpty()
                && ExternalLinkLauncher.isValidUrl(pushObject.getWebLink()) && deeplinkIntent != null) {

            intent.putExtra("pushWebLink", pushObject.getWebLink());
            deeplinkIntent.putExtra("pushWebLink", pushObject.getWebLink());
        }

        intent.putExtra("pushTitle", pushMessage.title());
        intent.putExtra("pushSubtitle", pushMessage.subtitle());
        intent.putExtra("pushLocale", pushMessage.data().get(CONST_LOCALE));

        // Android 12 (API 31) and later require an explicit mutability flag on PendingIntents,
        // hence FLAG_IMMUTABLE only above R. FLAG_UPDATE_CURRENT refreshes the extras of a
        // matching existing PendingIntent.
        int pendingIntentFlags = Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? PendingIntent.FLAG_UPDATE_CURRENT |
                PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

        // MainActivity forms the bottom of the back stack and the deep link, when present, sits on
        // top, so leaving the deep-linked screen returns to MainActivity.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this)
                .addNextIntent(intent);

        if (deeplinkIntent != null) {
            taskStackBuilder.addNextIntent(deeplinkIntent);
        }

        PendingIntent pendingIntent = taskStackBuilder
                .getPendingIntent(notificationCount, pendingIntentFlags);


        // PRIORITY_MAX governs heads-up display on devices before Android 8; newer ones use the
        // channel importance set below.
        NotificationCompat.Builder notificationBuilder =
                EJNotificationBuilder.baseEasyJetNotification(context)
                        .setTicker(NOTIFICATION_TICKER)
                        .setContentText(pushObject.getTextContent())
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(pushObject.getTextContent()))
                        .setPriority(Notification.PRIORITY_MAX);

        String pushImageUrl = pushMessage.imageUrl();
        if (pushImageUrl != null && !pushImageUrl.isEmpty()) {
            try {
                // Picasso's get() blocks while downloading, which is allowed here because
                // onHandleWork runs on a worker thread. A failed download is logged and the
                // notification goes out without the icon.
                notificationBuilder.setLargeIcon(Picasso.get().load(pushImageUrl).get());
            } catch (IOException e) {
                Logger.d(e);
            }
        }

        String title = pushMessage.title();
        if (StringUtils.isNotEmpty(title)) {
            notificationBuilder.setContentTitle(title);
        }

        String subtitle = pushMessage.subtitle();
        if (StringUtils.isNotEmpty(subtitle)) {
            notificationBuilder.setSubText(subtitle);
        }

        // Fallback: if no stack PendingIntent is obtained, a tap opens SplashActivity in a fresh
        // task, keyed by the message's hash code.
        if (pendingIntent == null) {
            Intent appIntent = new Intent(this, SplashActivity.class);
            appIntent.setAction(Intent.ACTION_MAIN);
            appIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent pIntent = PendingIntent.getActivity(this, pushMessage.hashCode(), appIntent,
                    pendingIntentFlags);
            notificationBuilder.setContentIntent(pIntent);
        } else {
            notificationBuilder.setContentIntent(pendingIntent);
        }

        int importance = NotificationManager.IMPORTANCE_HIGH;
        // Registering an existing channel id again does not reset that channel, and the user's own
        // settings for it are kept, so this runs on every message.
        NotificationChannel notificationChannel = new NotificationChannel(EJ_CHANNEL_ID, EJ_CHANNEL, importance);

        notificationBuilder.setChannelId(EJ_CHANNEL_ID);
        notificationManager.createNotificationChannel(notificationChannel);

        // post it
        notificationManager.notify(notificationCount, notificationBuilder.build());
        // Incremented only after notify, so the id just used matches the request code and action
        // number of this notification's intents.
        notificationCount++;

        setMessageCentreBadgeCount();
    }

    /**
     * Flags a new message in two places. The LiveData reaches active observers in memory. The
     * isNewMessage entry in default SharedPreferences survives a process restart, and apply writes
     * it asynchronously.
     */
    private void setMessageCentreBadgeCount() {
        isNewMessageReceived.postValue(true);
        
        Context context = getApplicationContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isNewMessage", true);
        editor.apply();
    }

    private void setPushArgumentsToPageId(String pageId) {
        List<String> pushArgs = Arrays.asList(PushNotificationsUtil.getSplitParameters(pageId));
        pushObject.setPushArgs(pushArgs);
    }

    /**
     * Each field is overwritten only when its key is present in metadata; a missing key leaves
     * whatever pushObject already holds. The body text comes from the bundle's text entry and is
     * skipped if that entry is null.
     */
    private void setPushObjectArguments(Bundle bundle, Map<String, String> metadata) {
        if (metadata.containsKey("origin"))
            pushObject.setOrigin(metadata.get("origin"));

        if (metadata.containsKey("destination"))
            pushObject.setDestination(metadata.get("destination"));

        if (metadata.containsKey("departure_date"))
            pushObject.setTime(metadata.get("departure_date"));

        if (metadata.containsKey("return_date"))
            pushObject.setReturnDate(metadata.get("return_date"));

        if (metadata.containsKey("return_trip"))
            pushObject.setReturnTrip(metadata.get("return_trip"));

        if (metadata.containsKey("num_adults"))
            pushObject.setNumAdults(metadata.get("num_adults"));

        if (metadata.containsKey("num_children"))
            pushObject.setNumChildren(metadata.get("num_children"));

        if (metadata.containsKey("num_infants"))
            pushObject.setNumInfants(metadata.get("num_infants"));

        if (metadata.containsKey("abandoned_basket"))
            pushObject.setFromAbandonedBasket(metadata.get("abandoned_basket"));

        String simpleText = bundle.getString("text");
        if (simpleText != null) {
            pushObject.setTextContent(simpleText);
        }
    }

    /**
     * Packs the message as a parcelable extra and queues it; JobIntentService handles queued work
     * one item at a time.
     */
    public static void start(Context context, PushMessage pushMessage) {
        Intent intent = new Intent(context, EJPushNotificationService.class);
        intent.putExtra(PUSH_MESSAGE_EXTRA, pushMessage);
        enqueueWork(context, EJPushNotificationService.class, JOB_ID, intent);
    }

    /**
     * page_id is checked first because its split arguments must be on pushObject before
     * sendNotification builds the intents.
     */
    public void createNotification(PushMessage pushMessage) {
        pushObject = new EJPushObject(pushMessage);
        if (pushMessage.metadata().containsKey("page_id")) {
            checkPageIdForScreenName(pushMessage.metadata());
        }

        sendNotification(pushMessage, PushNotificationsUtil.getLinkId(pushMessage.metadata()));
    }

    @Override
    protected void onHandleWork(@Nullable Intent intent) {
        // Fetched before createNotification because sendNotification posts through this manager.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (intent != null) {
            PushMessage pushMessage = intent.getParcelableExtra(PUSH_MESSAGE_EXTRA);
            createNotification(pushMessage);
        }
    }
}
