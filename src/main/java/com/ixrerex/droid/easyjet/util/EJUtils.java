/*
 * Static helpers for the booking screens: wiring an airport selector's geolocation button to an
 * asynchronous location lookup with a progress animation, building Intents and action bar actions
 * that lead home, to the bookings tab, to search or to a terms web page, and small formatters for
 * airport labels, dates, salutations and card types. The methods share no state. Every bookings
 * intent is built on getHomeIntent, so it carries the clear-top flag.
 */
package com.ixrerex.droid.easyjet.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.markupartist.android.widget.b_2;
import com.markupartist.android.widget.c_2;
import com.markupartist.android.widget.e_2;
import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.Notifications.Style;
import com.ixrerex.droid.common.booking.AirportLocationUtil;
import com.ixrerex.droid.common.booking.AirportSelectorActivity.Target;
import com.ixrerex.droid.common.conn.AsyncCallbackStub;
import com.ixrerex.droid.common.service.AirportService;
import com.ixrerex.droid.common.service.AirportService.AirportLocation;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.booking.search.NewFlightSearchActivity;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.widget.EJAirportSelector;
import com.ixrerex.easyjet.service.ConfigurationService;
import com.ixrerex.m2plane.api.TRoute;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class EJUtils {
    public static final String INTENT_MYBOOKINGS = "mybookings";
    public static final String INTENT_NOUPDATE = "noupdate";
    /**
     * Card symbols that isDebit counts as debit; the match is exact and case-sensitive.
     */
    private static final String[] debitCards = { "DL", "EL", "DM", "CB" };

    /**
     * Only when the show_geolocation boolean resource is true does the button become visible and
     * get a listener; otherwise it keeps its layout state. Each click starts
     * AirportLocationUtil.locate with a new callback whose only job here is to show a progress
     * image while the lookup runs.
     */
    public static void addGeoLocation(final Activity activity, final AirportService airportsService, final EJAirportSelector selector, final Target target,
            final PropertyAccessor<TRoute> accessor) {
        if (activity.getResources().getBoolean(R.bool.show_geolocation)) {
            selector.getGeoLocationButton().setVisibility(View.VISIBLE);
            selector.getGeoLocationButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AirportLocationUtil.locate(activity, airportsService, target, accessor, new AsyncCallbackStub<AirportLocation>() {
                        // Set by startAnim and read by stopAnim; a new callback, and so a new
                        // pair, is made on every click.
                        Drawable indicator;
                        Drawable original;

                        // If startAnim never ran, original is null and the button image is left
                        // untouched.
                        private void stopAnim() {
                            if (indicator instanceof Animatable) {
                                ((Animatable) indicator).stop();
                            }

                            if (original != null) {
                                selector.getGeoLocationButton().setImageDrawable(original);
                            }
                        }

                        private void startAnim() {
                            // Bounds are set to the intrinsic size so the freshly loaded drawable
                            // has an area to draw in.
                            indicator = activity.getResources().getDrawable(R.drawable.ic_geolocation_progress);
                            indicator.setBounds(0, 0, indicator.getIntrinsicWidth(), indicator.getIntrinsicHeight());
                            original = selector.getGeoLocationButton().getDrawable();
                            selector.getGeoLocationButton().setImageDrawable(indicator);

                            if (indicator instanceof Animatable) {
                                ((Animatable) indicator).start();
                            }
                        }

                        @Override
                        public void onBeforeExecute() {
                            startAnim();
                        }

                        @Override
                        public void onSuccess(AirportLocation result) {
                            // The result is not used by this callback; it only resets the button.
                            stopAnim();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Success, error and cancel all call stopAnim, so the button does not
                            // stay on the progress image.
                            stopAnim();
                            Notifications.show("Location unavailable", Style.ERROR, false);
                        }

                        @Override
                        public void onCancel() {
                            stopAnim();
                        }
                    });
                }
            });
        }
    }

    /**
     * Create the Home Intent - bringing everything to the top
     */
    public static Intent getHomeIntent(Context context) {
        Intent i = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the top and
        // finishes the activities above it, rather than stacking a new copy.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    /**
     * Build an Intent which launches the view on the 'mybookings' tab
     */
    public static Intent getMyBookingsIntent(Context context) {
        return getMyBookingsIntent(context, false, null);
    }

    /**
     * Build an Intent which launches the view on the 'mybookings' tab without forcing the update.
     * 
     * @param noUpdate
     *            do not force update
     */
    public static Intent getMyBookingsIntent(Context context, boolean noUpdate) {
        return getMyBookingsIntent(context, noUpdate, null);
    }

    /**
     * Build an Intent which launches the view on the 'mybookings' tab and passes the given PNR along
     */
    public static Intent getMyBookingsIntent(Context context, boolean noUpdate, String pnr) {
        Intent i = getHomeIntent(context);
        // The pnr extra is always added, even when null.
        i.putExtra(INTENT_MYBOOKINGS, true);
        i.putExtra("pnr", pnr);

        // When noUpdate is false the extra is absent rather than false.
        if (noUpdate) {
            i.putExtra(INTENT_NOUPDATE, true);
        }

        return i;
    }

    /**
     * Returns a c_2 with the home intent, icon and actionbar_home label when isCriticalFlow is
     * true, otherwise an e_2 with the same intent and icon but no label.
     */
    public static e_2 getHomeIntentAction(Context context, boolean isCriticalFlow) {

        return isCriticalFlow ? new c_2(context, getHomeIntent(context), R.drawable.ej_actionbar_home, context
                .getString(R.string.actionbar_home)) : new e_2(context, getHomeIntent(context),
                        R.drawable.ej_actionbar_home);
    }

    /**
     * The url comes from ConfigurationService under paymentTermsAndConditions for the locale's
     * language code, such as "en".
     */
    public static Intent getInfoWebviewIntent(Context context) {

        Intent info = new Intent(context, GenericWebviewActivity.class);
        info.putExtra("url",
                ConfigurationService.getLocalizedApplicationValueByKey(context, "paymentTermsAndConditions", context.getResources()
                        .getConfiguration().locale.getLanguage()));
        info.putExtra("title", context.getResources().getString(R.string.terms_and_conditions_title));

        return info;
    }

    /**
     * Clear-top reuses a NewFlightSearchActivity already in the task instead of adding another.
     */
    public static b_2 getSearchIntentAction(Context context) {

        Intent intent = new Intent(context, NewFlightSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return new c_2(context, intent, R.drawable.actionbar_search, context.getString(R.string.actionbar_search));
    }

    public static boolean isDebit(String cardSymbol) {
        // For example "DM" is debit, while "dm" or null is not.
        return Arrays.asList(debitCards).contains(cardSymbol);
    }

    /**
     * For example "Nice" and "NCE" give "Nice (NCE)"; a null name with "NCE" gives " (NCE)" with a
     * leading space, and two nulls give an empty string.
     */
    public static String getAirportText(String airportName, String iata) {
        String name = "";

        if (airportName != null) {
            name = name + airportName;
        }

        if (iata != null) {
            name = name + " (" + iata + ")";
        }
        return name;
    }

    /**
     * getDate() is read as an eight-digit yyyyMMdd number and reformatted with mOutputFormat; both
     * formats use the default locale. If parsing fails, the stack trace is printed and the current
     * time from new Date() is formatted instead.
     */
    public static String convertTDateFormatToString(TDate mDate, String mOutputFormat) {
        String dateString = mDate.getDate() + "";
        Date parsedDate = new Date();
        DateFormat inFormat = new SimpleDateFormat("yyyyMMdd");
        DateFormat outFormat = new SimpleDateFormat(mOutputFormat);
        try {
            parsedDate = inFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outFormat.format(parsedDate);
    }

    /**
     * MR, MS, MRS and MISS in any letter case map to localized strings; any other title is
     * returned as given. A null title throws at toUpperCase.
     */
    public static String localiseSalutation(Context context, String title) {
        String mTitle = title;
        switch (title.toUpperCase()) {
        case "MR":
            mTitle = context.getString(R.string.title_mr);
            break;

        case "MS":
            mTitle = context.getString(R.string.title_ms);
            break;

        case "MRS":
            mTitle = context.getString(R.string.title_mrs);
            break;

        case "MISS":
            mTitle = context.getString(R.string.title_miss);
            break;

        }
        return mTitle;
    }

    public static int getColorFromResource(Context context, int colorId) {

        // Context.getColor exists from API 23; older versions use the Resources call, which
        // ignores the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(colorId);
        } else {
            return context.getResources().getColor(colorId);
        }
    }

    public static Drawable getDrawableFromResource(Context context, int drawableId) {

        // The themed overload exists from API 21; older versions use the unthemed call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            return context.getResources().getDrawable(drawableId, context.getTheme());
        } else {

            return context.getResources().getDrawable(drawableId);
        }
    }
}
