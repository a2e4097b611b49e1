package com.ixrerex.droid.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixrerex.droid.common.Configuration;

import java.util.Hashtable;

public class UIUtils {

    /**
     * Reads the metrics of the context held by Configuration, which must be set before any
     * conversion.
     */
    public static DisplayMetrics getDisplayMetrics() {
        return Configuration.get().getContext().getResources().getDisplayMetrics();
    }

    /**
     * User the DisplayMetrics to convert DIP to pixels
     *
     * @param dip Density Independent Pixels to convert
     * @return equivalent pixel value
     */
    public static int dipToPixels(float dip) {
        // Example: at density 2.0, 16dip gives 32px; fractions round to the nearest pixel.
        DisplayMetrics metrics = getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, metrics));
    }

    /**
     * Like dipToPixels, but also scaled by the user's font size setting.
     */
    public static int spToPixels(float sp){
        DisplayMetrics metrics = getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics));
    }

    /**
     * Utility method that safely return a view from a view group by position
     *
     * @param viewGroup The view group the child view is in
     * @param index     The index of the view
     * @return safely returns the index view or null if it doesn't exist
     */
    public static View getChildViewAt(final ViewGroup viewGroup, int index) {
        View result = null;
        if (viewGroup != null && index >= 0) {
            // An index at or past the child count gives null instead of an exception.
            if (viewGroup.getChildCount() >= index + 1) {
                result = viewGroup.getChildAt(index);
            }
        }
        return result;
    }

    /**
     * Returns null when the child is missing or is not an instance of viewClass.
     */
    public static <T extends View> T getChildViewAt(final ViewGroup viewGroup, int index, Class<T> viewClass) {
        View view = getChildViewAt(viewGroup, index);

        T result = null;
        if (view != null && viewClass.isInstance(view)) {
            result = (T) view;
        }

        return result;
    }

    /**
     * text is a string resource id; a null parent, a missing view or a non-TextView is ignored.
     */
    public static void setText(ViewGroup parent, int id, int text) {
        if (parent == null) {
            return;
        }

        View view = parent.findViewById(id);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(text);
        }
    }

    private static final Hashtable<String, Typeface> typefaceCache = new Hashtable<String, Typeface>();

    /**
     * Returns custom typeface from asset folder. Typefaces are cached
     *
     * @param font
     * @return the typeface
     */
    public static Typeface getTypeface(String font) {
        // Locking the cache makes concurrent callers create each font from assets only once.
        synchronized (typefaceCache) {

            if (!typefaceCache.containsKey(font)) {
                Typeface typeface = Typeface.createFromAsset(Configuration.get().getContext().getAssets(), font);

                typefaceCache.put(font, typeface);
            }

            return typefaceCache.get(font);
        }

    }

    /**
     * Returns a single colour from a resource id
     *
     * @param resId resource int id
     * @return a single colour
     */
    public static int colour(int resId) {
        return Configuration.get().getContext().getResources().getColor(resId);
    }

    /**
     * Returns the display width, capped at 720
     *
     * @param wm
     * @return 720 or display width
     */
    public static int imageWidthFit(WindowManager wm) {

        // Example: a 1080-pixel-wide display gives 720, a 480-pixel one gives 480.
        int result = wm.getDefaultDisplay().getWidth();
        if (result > 720) {
            result = 720;
        }
        return result;
    }

    public static boolean isIceCreamSandwich() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static boolean isHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isTablet(Context context) {
        // The masked value 3 equals SCREENLAYOUT_SIZE_LARGE; an undefined size is 0 and never
        // counts.
        return (context.getResources().getConfiguration().screenLayout
                & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK)
                >= 3; // large screen size or bigger
    }

    /**
     * Simple method to check if we're on a honeycomb version of android and a tablet
     *
     * @param context
     * @return true if on a honeycomb tablet
     */
    public static boolean isHoneycombTablet(Context context) {
        return isHoneycomb() && isTablet(context);
    }

}
