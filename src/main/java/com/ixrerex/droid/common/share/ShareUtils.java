package com.ixrerex.droid.common.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utils related to sharing of information to Social Networks.
 */
public abstract class ShareUtils {

    public static final String PACKAGE_SKYPE = "com.skype.raider";
    /**
     * Differs from CONTENT_TYPE_PLAIN and is used only by getEmailIntent.
     */
    public static final String CONTENT_TYPE_EMAIL = "plain/text";
    public static final String CONTENT_TYPE_PLAIN = "text/plain";

    /**
     * Generates an email intent using the specified params.
     * <p/>
     * The receivers must be passed individually, one address per array element.
     *
     * @param subject   email subject, {@code null} allowed.
     * @param message   email message, {@code null} allowed.
     * @param receivers the list of receivers. {@code null} allowed (if you don't want to set
     *                  the recivers).
     * @return the configured intent.
     */
    public static Intent getEmailIntent(String subject, String message, String[] receivers) {
        // A null subject or message becomes an empty extra. EXTRA_EMAIL is left unset when
        // receivers is null.
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(CONTENT_TYPE_EMAIL);
        intent.putExtra(Intent.EXTRA_SUBJECT, StringUtils.nullToEmpty(subject));
        intent.putExtra(Intent.EXTRA_TEXT, StringUtils.nullToEmpty(message));
        if (receivers != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, receivers);
        }
        return intent;
    }

    /**
     * Starts an activity using the specified params (using the default chooser message).
     * The message used is {@code Share via:}.
     * <p/>
     * The receivers must be passed individually, one address per array element.
     *
     * @param activity  activity used to call
     *                  {@link Activity#startActivity(android.content.Intent).}.
     * @param subject   email subject, {@code null} allowed.
     * @param message   email message, {@code null} allowed.
     * @param receivers the list of receivers. {@code null} allowed (if you don't want to set
     *                  the recivers).
     */
    public static void shareToEmail(Activity activity, String subject, String message, String[] receivers) {
        shareToEmail(activity, subject, message, receivers, "Share via:");
    }

    /**
     * Starts an activity using the specified params (using a custom chooser message).
     *
     * @param activity      activity used to call
     *                      {@link Activity#startActivity(android.content.Intent).}.
     * @param subject       email subject, {@code null} allowed.
     * @param message       email message, {@code null} allowed.
     * @param receivers     the list of receivers. {@code null} allowed (if you don't want to set
     *                      the recivers).
     * @param chooserMeesage the message used to show the options.
     */
    public static void shareToEmail(Activity activity, String subject, String message, String[] receivers,
                                    String chooserMeesage) {

        // create intent
        Intent intent = getEmailIntent(subject, message, receivers);
        // Always goes through a chooser, so the user picks the sending app each time.
        activity.startActivity(Intent.createChooser(intent, chooserMeesage));
    }


    /**
     * @param context a context, {@code NotNull}
     * @return true if the device supports share to Twitter. false otherwise.
     */
    public static boolean canShareToTwitter(Context context) {
        // Only checks that the Twitter package is installed, not that its post activity exists, so
        // shareToTwitter may still find nothing.
        try {
            context.getPackageManager().getApplicationInfo("com.twitter.android", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Share to tiwter.
     *
     * @param context       a context, {@code NotNull}
     * @param postCopyToast text to be sent to Twitter
     */
    public static void shareToTwitter(Context context, String postCopyToast) {
        // Create the share intent.
        final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, postCopyToast);

        final PackageManager pm = context.getPackageManager();
        // Matches on activityInfo.name, which is a class name, not a package. If no activity has
        // that name, nothing is launched and no error is reported.
        final List<ResolveInfo> resInfos = pm.queryIntentActivities(shareIntent, 0);
        for (final ResolveInfo info : resInfos) {
            final String resolvePackage = info.activityInfo.name;
            if ("com.twitter.android.PostActivity".equals(resolvePackage)) {
                launchComponent(context, shareIntent, info);
                // Only the first match is started.
                break;
            }
        }
    }

    /**
     * Mutates the passed intent: its category, flags and component are overwritten.
     */
    private static void launchComponent(Context context, Intent shareIntent, ResolveInfo resolvedInfo) {
        final ActivityInfo activityInfo = resolvedInfo.activityInfo;
        final ComponentName component = new ComponentName(activityInfo.applicationInfo.packageName,
                activityInfo.name);
        shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is needed because context may not be an Activity. setFlags replaces any flags
        // set earlier.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        shareIntent.setComponent(component);
        context.startActivity(shareIntent);
    }


    /**
     * Return a plain text share intent.
     *
     * @param text    what to be shared
     */
    public static Intent getShareTextIntent(final String text) {
        // A null text is sent as an empty string.
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, StringUtils.nullToEmpty(text));
        return shareIntent;
    }

    /**
     * Return a generic share intent chooser, without a message as subject.
     *
     * @param title what will appear in the chooser.
     * @param text  what to be shared.
     */
    public static Intent getGenericShareTextIntentChooser(final String title, final String text) {
        return getGenericShareTextIntentChooser(title, text, null);
    }

    /**
     * Return a generic share intent chooser, with a message as subject.
     *
     * @param title   what will appear in the chooser.
     * @param text    what to be shared.
     * @param subject subject of the message sent.
     */
    public static Intent getGenericShareTextIntentChooser(final String title, final String text,
                                                          final String subject) {
        return getGenericShareTextIntentChooser(title, text, subject, CONTENT_TYPE_PLAIN);
    }

    /**
     * Return a generic share intent chooser, with a message as subject using a certain
     * <i>content-type</i>
     *
     * @param title       what will appear in the chooser.
     * @param text        what to be shared.
     * @param subject     subject of the message sent.
     * @param contentType content type used in the intent.
     */
    public static Intent getGenericShareTextIntentChooser(final String title, final String text,
                                                          final String subject, String contentType) {
        // An empty exclude list keeps every app that can handle the content type.
        return getGenericShareTextIntentChooser(title, text, subject, contentType,
                Collections.<String>emptyList());
    }

    /**
     * Return a generic share intent chooser, with a message as subject using a certain
     * <i>content-type</i> and excluding a list of packages (if possible).
     *
     * @param title           what will appear in the chooser.
     * @param text            what to be shared.
     * @param subject         subject of the message sent.
     * @param contentType     content type used in the intent.
     * @param excludePackages packages to be excluded (in case your application is in the list of
     *                        apps to share the intent, and you don't want it to appear, set {@code
     *                        context.getPackageName()} here).
     * @return the chooser, or {@code null} if no activity can handle the share intent.
     */
    public static Intent getGenericShareTextIntentChooser(final String title, final String text,
                                                          final String subject, String contentType, List<String> excludePackages) {
        // Returns null when no installed app accepts the content type, so callers must check
        // before starting it.
        final List<Intent> shareIntents = buildShareIntents(text, subject, contentType,
                excludePackages);
        Intent chooser = null;
        if (!shareIntents.isEmpty()) {
            // create the base selector, we store the first intent inside it and we will add the
            // rest to the EXTRA_INITIAL_INTENTS map.
            chooser = Intent.createChooser(shareIntents.remove(0), title);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareIntents
                    .toArray(new Parcelable[0]));
        }
        return chooser;
    }

    private static List<Intent> buildShareIntents(final String text,
                                                  final String subject, final String contentType, List<String> excludePackages) {
        // Builds one intent per resolved activity, so an app with two matching activities yields
        // two identical intents for its package.
        List<Intent> otherShareIntents = new ArrayList<>();
        // in case someone passes null here we set it as an empty list.
        if (excludePackages == null) {
            excludePackages = Collections.emptyList();
        }
        final Intent baseIntent = new Intent(Intent.ACTION_SEND);
        baseIntent.setType(contentType);
        // Resolves against the global Configuration context, not a caller's context.
        final PackageManager packageManager = Configuration.get().getContext().getPackageManager();
        for (final ResolveInfo resInfo : packageManager.queryIntentActivities(baseIntent, 0)) {
            String packageName = resInfo.activityInfo.packageName;
            if (excludePackages.contains(packageName)) {
                continue;
            }
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(contentType);
            // Text and subject extras are left out when null or empty instead of being sent empty.
            if (StringUtils.hasText(text)) {
                intent.putExtra(Intent.EXTRA_TEXT, text);
            }
            if (StringUtils.hasText(subject)) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            // Binding the intent to the package makes it open only that app.
            intent.setPackage(packageName);
            otherShareIntents.add(intent);
        }
        return otherShareIntents;
    }
}
