/*
 * Shows a single non-cancelable warning dialog when a certificate mismatch is reported, and
 * records one analytics event for it. The static isDialogShowing flag stops a second dialog from
 * stacking on the first; either button clears it, and reset clears it for callers. didTrackEvent
 * is never cleared here, so the event is logged at most once per process.
 */
package com.ixrerex.droid.easyjet.ui.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.home.SplashActivity;
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker;

public final class DialogUtils {

    /**
     * Static, so it is shared by all activities, and an open dialog in one activity blocks a new
     * one in another.
     */
    private static boolean isDialogShowing;
    private static boolean didTrackEvent;

    private DialogUtils() {}

    public static void reset() {
        isDialogShowing = false;
    }

    public static void showCertificateMismatchDialog(final Context context) {
        // Tracking runs before the display checks, so the first mismatch seen in any activity is
        // counted even when no dialog appears, such as on the splash screen.
        renderGaEvent(context);
        // Non-activity contexts and the splash screen get no dialog, and the later cast to
        // Activity relies on this instanceof check.
        if (!isDialogShowing && isContextActivity(context) && !(context instanceof SplashActivity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.error_unsecurenetwork_title))
                    .setMessage(context.getString(R.string.error_unsecurenetwork_body))
                    .setCancelable(false)
                    .setNegativeButton(context.getString(R.string.error_unsecurenetwork_button_two),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                final DialogInterface dialog, final int id) {
                                // The help link opens in a custom tab, and the current screen is
                                // kept open.
                                String url = context.getString(R.string.faq_url);

                                IntentUtils.openCustomTab(context, url);
                                isDialogShowing = false;
                                dialog.dismiss();
                                }
                            })
                    .setPositiveButton(R.string.error_unsecurenetwork_button_one,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int id) {
                                isDialogShowing = false;
                                dialog.dismiss();
                                // After acknowledgement the current activity finishes, except for
                                // the home, splash and itinerary screens, which stay open.
                                if (isContextActivity(context)) {
                                    if (!(context instanceof MainActivity)
                                        && !(context instanceof SplashActivity)
                                        && !(context instanceof ItineraryActivity)) {
                                        ((Activity) context).finish();
                                    }
                                }
                            }
                        });

            // Building a dialog on a finishing activity would attach to a window that is going
            // away. The flag is set only for a dialog that is shown, so a later mismatch still
            // shows one.
            if (!((Activity) context).isFinishing()) {
                isDialogShowing = true;
                builder.create().show();
            }
        }
    }

    private static void renderGaEvent(Context context) {
        if (context instanceof Activity && !didTrackEvent) {
            logGaEvent();
        }
    }

    private static void logGaEvent() {
        didTrackEvent = true;
        EJAnalyticsTracker.trackEvent("Security", "Certificate Mismatch", null);
    }

    private static boolean isContextActivity(final Context context) {
        return context instanceof Activity;
    }
}
