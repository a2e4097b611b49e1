/*
 * Static helpers that build navigation intents and action-bar actions, format dates, airport names
 * and salutations, read colours, drawables and strings across API levels, and pick suggested
 * countries. The intent builders build on each other: getMyBookingsIntent starts from
 * getHomeIntent and adds extras, and getHomeIntentAction wraps the same home intent. The class
 * holds no mutable state, so the methods can be called in any order.
 */
package com.ixrerex.droid.easyjet.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.markupartist.android.widget.ActionBar;
import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.Date;
import com.ixrerex.droid.easyjet.data.model.Location;
import com.ixrerex.droid.easyjet.data.model.cms.PaymentTermsAndConditions;
import com.ixrerex.droid.easyjet.data.model.cms.PaymentTermsAndConditionsCMSResponse;
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.util.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Util methods for easyjet
 */
public final class EJUtils {

    private EJUtils() { }

    public static final String INTENT_MYBOOKINGS = "mybookings";
    public static final String INTENT_NOUPDATE = "noupdate";
    private static final String[] DEBIT_CARDS = {"DL", "EL", "DM", "CB"};

    public static Intent getHomeIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Together these flags start MainActivity as the only activity in a fresh task, dropping
        // the existing back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent getChangeflowIntent(boolean isDisruption) {
        Intent intent = new Intent();
        intent.putExtra("changeflow", true);

        // When isDisruption is false, the disruption extra is left out rather than set to false.
        if (isDisruption) {
            intent.putExtra("disruption", true);
        }

        return intent;
    }

    public static Intent getMyBookingsIntent(Context context) {
        return getMyBookingsIntent(context, false, null);
    }

    public static Intent getMyBookingsIntent(Context context, boolean noupdate) {
        return getMyBookingsIntent(context, noupdate, null);
    }

    public static Intent getMyBookingsIntent(Context context, boolean noupdate, String pnr) {
        Intent intent = getHomeIntent(context);
        intent.putExtra(INTENT_MYBOOKINGS, true);
        // The pnr extra is always put, even when null, whereas noupdate is added only when true.
        intent.putExtra("pnr", pnr);

        if (noupdate) {
            intent.putExtra(INTENT_NOUPDATE, true);
        }

        return intent;
    }

    public static ActionBar.IntentAction getHomeIntentAction(Context context, boolean withWarning) {
        // Both branches lead to the same home intent; only the warning variant carries a message
        // string.
        if (withWarning) {
            return new ActionBar.WarningIntentAction(context, getHomeIntent(context),
                    R.drawable.ej_actionbar_home, context.getString(R.string.flightsearch_warning_home));
        } else {
            return new ActionBar.IntentAction(context, getHomeIntent(context),
                    R.drawable.ej_actionbar_home);
        }
    }

    public static Intent getInfoWebviewIntent(Context context) {
        Intent intent = new Intent(context, GenericWebviewActivity.class);
        intent.putExtra("url", ((PaymentTermsAndConditions) Cms.getInstance().get(PaymentTermsAndConditionsCMSResponse.class).getLinkByCurrentLocale()).getPaymentTermsAndConditions());
        intent.putExtra("title", context.getResources().getString(R.string.payment_tac_button_title));
        return intent;
    }

    public static ActionBar.AbstractAction getSearchIntentAction(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("StartPage", "Book");
        intent.putExtra("bookingFlow", true);

        return new ActionBar.WarningIntentAction(context, intent,
                R.drawable.actionbar_search, context.getString(R.string.flightsearch_warning_newsearch));
    }

    public static boolean isDebit(String cardCode) {
        // Matching is exact and case-sensitive against the four codes, so a lower-case code or a
        // null returns false.
        return Arrays.asList(DEBIT_CARDS).contains(cardCode);
    }

    public static String getAirportText(String airportName, String iataCode) {
        String airportText = "";

        // Null parts are skipped: a name and code give "Name (ABC)", a code alone gives " (ABC)"
        // with a leading space, and both null give an empty string.
        if (airportName != null) {
            airportText += airportName;
        }

        if (iataCode != null) {
            airportText += " (" + iataCode + ")";
        }

        return airportText;
    }

    public static String convertTDateFormatToString(Date date, String format) {
        DateFormat dateFormat = null;
        java.util.Date dateFormatted = new java.util.Date();

        // The model's date value is turned into text and parsed as an eight-digit year, month and
        // day.
        String toBeParsed = "" + date.getDate();


        String formatToParse = "yyyyMMdd";

        dateFormat = new SimpleDateFormat(formatToParse);

        try {
            dateFormatted = dateFormat.parse(toBeParsed);
        } catch (ParseException e) {
            Logger.logException(e);
        }

        // Both SimpleDateFormat instances use the default locale.
        dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(dateFormatted);
    }

    public static String localiseSalutation(Context context, String salutation) {

        // Matching ignores case, and a null salutation throws NullPointerException here. Any
        // unmatched value, such as "DR", is returned unchanged.
        switch (salutation.toUpperCase()) {
        case "MR":
            salutation = context.getString(R.string.title_MR);
            break;
        case "MS":
            salutation = context.getString(R.string.title_MS);
            break;
        case "MRS":
            salutation = context.getString(R.string.title_MRS);
            break;
        case "MISS":
            salutation = context.getString(R.string.title_MISS);
            break;
        default:
        }

        return salutation;
    }

    @SuppressWarnings("deprecation")
    public static int getColorFromResource(Context context, int colorResourceId) {
        int color;
        // Context.getColor exists from API 23; older versions fall back to the deprecated
        // Resources call.
        if (Build.VERSION.SDK_INT >= 23) {
            color = context.getColor(colorResourceId);
        } else {
            color = context.getResources().getColor(colorResourceId);
        }
        return color;
    }

    @SuppressWarnings("deprecation")
    public static Drawable getDrawableFromResource(Context context, int drawableResourceId) {
        Drawable backgroundDrawable;

        // From Lollipop onward the drawable is resolved against the context's theme, so themed
        // attributes in it take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            backgroundDrawable = context.getResources().getDrawable(drawableResourceId, context.getTheme());
        } else {
            backgroundDrawable = context.getResources().getDrawable(drawableResourceId);
        }
        return backgroundDrawable;
    }

    public static String getMergedKey(Context context, String key) {
        try {
            // getIdentifier returns 0 for an unknown name, and getString(0) then throws
            // NotFoundException, which the catch turns into an empty string.
            int resourceId = context.getResources().getIdentifier(key, "string", context.getApplicationInfo().packageName);
            return context.getResources().getString(resourceId);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /**
     * Returns countries in the order of the suggested_countries_iso_code array and skips codes
     * missing from the list; a null resources object gives an empty list.
     */
    public static List<Location.Country> getSuggestedCountries(Resources resources, List<Location.Country> countries) {
        List<Location.Country> suggestedCountries = new ArrayList<>();

        if (resources != null) {
            String[] suggestedCountriesIsoCodes = resources.getStringArray(R.array.suggested_countries_iso_code);
            Map<String, Location.Country> map = new HashMap<>();
            // If two countries share a code, the later one replaces the earlier in the map.
            for (Location.Country c : countries) {
                map.put(c.getCode(), c);
            }

            for (String code : suggestedCountriesIsoCodes) {
                if (map.containsKey(code)) {
                    suggestedCountries.add(map.get(code));
                }
            }
        }

        return suggestedCountries;
    }
}
