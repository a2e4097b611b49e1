/*
 * Handles an incoming push message: it syncs local subscription preferences with the inbox, then
 * reads the bundle's metadata JSON and posts one notification. Metadata mentioning the
 * landing-screen key opens a web view at a template url; anything else becomes a deep-link
 * notification whose target EJNotificationBuilder picks from the page id. The pushObject field is
 * rebuilt per message and filled step by step before sending, and the static counter gives both
 * notification id and request code.
 */
package com.ixrerex.droid.easyjet.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.ce_2;

import com.ixrerex.android.messageinbox.gcm.delivery.InboxGcmListenerService;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.preferences.AndroidSubscriptionSync;
import com.ixrerex.droid.easyjet.ui.EJCLSWebViewActivity;
import com.ixrerex.droid.easyjet.ui.splash.SplashActivity;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EJGcmIntentService extends InboxGcmListenerService {

    private static final String NOTIFICATION_ACTION = "notification_%d_id%s";
    private static final int NOTIFICATION_ID = 1;
    /**
     * Shared across the process and starting at 0; each sent notification uses the current value,
     * then increments it.
     */
    private static int notificationCount = 0;

    private NotificationManager mNotificationManager;
    /**
     * Reset per message in createNotification; the helpers read and write this field instead of
     * passing the object, so they must run after that reset.
     */
    private EJPushObject pushObject;

    public static final String EJ_PUSH_DATE = "push_date";
    public static final String EJ_PUSH_DESTINATION = "push_destination";
    public static final String EJ_PUSH_ORIGIN =  "push_origin";

    @Override
    public void onMessageReceived(Bundle bundle) {
        syncLocalSubscriptionPreferencesWithInbox();

        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        resolveNotificationTypeAndSend(bundle);
    }

    private void syncLocalSubscriptionPreferencesWithInbox() {
        AndroidSubscriptionSync androidSubscriptionSync = AndroidSubscriptionSync.build(this);
        androidSubscriptionSync.syncSubscriptionsWithInbox();
    }



    // Notification generator
    private void createAndSendLandingScreenNotification(JSONObject metadata, Bundle msg) {

        Context context = getApplicationContext();

        try {
            // The landing-screen value is itself JSON text; its template is appended to the inbox
            // base url, so template "offer.html" gives the base url followed by "offer.html".
            JSONObject clsObj = new JSONObject(metadata.getString(EJNotificationBuilder.LANDING_SCREEN));
            String targetUrl = getString(R.string.inbox_base_url) + clsObj.getString("template");

            Intent clsIntent = new Intent(context, EJCLSWebViewActivity.class);
            clsIntent.putExtra("cls_url", targetUrl);
            clsIntent.putExtra("msgBundle", msg);

            clsIntent.putExtra("cls_title", clsObj.getString("title"));
            sendLandingScreenNotification(msg, clsIntent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendLandingScreenNotification(Bundle msg, Intent intent) {

        Context context = getApplicationContext();

        // Every landing intent gets the same empty action, so only the request code keeps their
        // pending intents apart.
        intent.setAction("");
        // The request code here is the running count, as in the deep-link path.
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationCount,
                intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = EJNotificationBuilder.baseEasyJetNotificaton(context);

        // Platform Actionbar notification
        mBuilder.a("SkyHop");
        mBuilder.c("SkyHop");

        // Full screen notification
        mBuilder.b(msg.getString(EJNotificationBuilder.TEXT_KEY));
        mBuilder.a(new ce_2().a(msg.getString(EJNotificationBuilder.TEXT_KEY)));
        mBuilder.b(Notification.PRIORITY_MAX);

        mBuilder.a(contentIntent);

        mNotificationManager.notify(notificationCount, mBuilder.a());
        notificationCount ++;
    }

    /**
     * Send a notification intended for generic deeplink usage
     * @param msg The push data object
     */
    private void sendDeepLinkNotification(EJPushObject msg) {
        Context context = getApplicationContext();

        Intent deeplinkIntent = EJNotificationBuilder.getIntentForDeepLink(this, msg);

        // A unique action per notification, e.g. count 3 with link id "6" gives
        // "notification_3_id6", so each pending intent differs from earlier ones.
        deeplinkIntent.setAction(String.format(NOTIFICATION_ACTION, notificationCount, msg.getLinkId()));

        PendingIntent contentIntent = null;
        if (deeplinkIntent != null)
            contentIntent = PendingIntent.getActivity(context, notificationCount,
                deeplinkIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = EJNotificationBuilder.baseEasyJetNotificaton(context);

        // Platform Actionbar notification
        mBuilder.a("SkyHop");
        mBuilder.c("SkyHop");

        // Full screen notification
        mBuilder.b(msg.getTextContent());
        mBuilder.a(new ce_2().a(msg.getTextContent()));
        mBuilder.b(Notification.PRIORITY_MAX);
        if (contentIntent == null) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
            mBuilder.a(pendingIntent);
        }
        else
            mBuilder.a(contentIntent);

        mNotificationManager.notify(notificationCount, mBuilder.a());
        notificationCount ++;
    }

    // Notification resolver

    private void resolveNotificationTypeAndSend(Bundle msg) {
        Object obj = null;
        try {
            obj = msg.get(EJNotificationBuilder.METADATA);
            // A message without metadata produces no notification, and a JSON parse error is
            // printed and also ends with none.
            if(obj != null) { createNotification(msg, obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void createNotification(Bundle msg, Object obj) throws JSONException {

    JSONObject metaData = new JSONObject(obj.toString());
    // A fresh object per message, so no link id, args or text carry over from an earlier push.
    pushObject = new EJPushObject();
        if (metaData.has(EJNotificationBuilder.PAGE_ID)) {
                checkPageIdForScreenName(metaData);
            }

        // Tests the serialized JSON text, so the key name appearing anywhere, even inside a value,
        // selects the landing path; if it is not a real key, getString there throws and is caught,
        // sending nothing.
        if(metaData.toString().contains(EJNotificationBuilder.LANDING_SCREEN)) {
            createAndSendLandingScreenNotification(metaData, msg);
        } else {
            int linkId = getLinkId(metaData);
            createAndSendDeepLinkNotification(msg, metaData, linkId);

        }

    }

    /**
     * A missing page id arrives here as 0, which matches no page case and routes to the home
     * screen.
     */
    private void createAndSendDeepLinkNotification(Bundle msg, JSONObject metaData, int linkId) throws JSONException {
        pushObject.setLinkId(String.valueOf(linkId));
        setPushObjectArguments(msg, metaData);
        sendDeepLinkNotification(pushObject);

    }

    /**
     * Route and date are copied only when present in the metadata; the text comes from the bundle
     * itself.
     */
    private void setPushObjectArguments(Bundle msg, JSONObject metaData) throws JSONException {
        if (metaData.has(EJNotificationBuilder.DESTINATION_KEY)) {
            pushObject.setDestination(metaData.getString(EJNotificationBuilder.DESTINATION_KEY));
            }
        if (metaData.has(EJNotificationBuilder.ORIGIN_KEY)) {
            pushObject.setOrigin(metaData.getString(EJNotificationBuilder.ORIGIN_KEY));
            }
        if (metaData.has(EJNotificationBuilder.DATE_KEY)) {
            pushObject.setTime(metaData.getString(EJNotificationBuilder.DATE_KEY));
            }

        String messageText = (String)msg.get(EJNotificationBuilder.TEXT_KEY);
        if (messageText != null) {
            pushObject.setTextContent(messageText);
        }

    }

    /**
     * Only a multi-part page id sets push args; a single id such as "3" leaves them as the fresh
     * object has them.
     */
    private void checkPageIdForScreenName(JSONObject metaData) throws JSONException {
        String pageId = metaData.getString(EJNotificationBuilder.PAGE_ID);
        if(isMultiParameters(pageId)) {
            setPushArgumentsToPageId(pageId);
        }
    }

    private void setPushArgumentsToPageId(String pageId) {
        String[] pageIdPayload = getSplitParameters(pageId);
        List<String> mList = Arrays.asList(pageIdPayload);
        pushObject.setPushArgs(mList);
    }

    /**
     * split takes a regex, so the pipe is escaped; "5|XY9Z" gives ["5", "XY9Z"].
     */
    private String[] getSplitParameters(String pageId) {
        return pageId.split("\\|");
    }

    private boolean isMultiParameters(String pageId) {
        return pageId.contains("|");
    }

    /**
     * Yields the number before the first pipe, the whole id if there is no pipe, or 0 without a
     * page id; e.g. "5|XY9Z" gives 5 and "2" gives 2. A non-numeric part throws
     * NumberFormatException, which the JSONException handlers do not catch.
     */
    private int getLinkId(JSONObject metaData) throws JSONException {
        int linkId = 0;
        if (metaData.has(EJNotificationBuilder.PAGE_ID)) {
            String pageId = metaData.getString(EJNotificationBuilder.PAGE_ID);
            if(isMultiParameters(pageId)) {
                linkId = Integer.parseInt(getSplitParameters(pageId)[0]);
            } else {
                linkId = Integer.parseInt(pageId);
            }
        }
        return linkId;
    }

}
