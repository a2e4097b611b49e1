/*
 * Converts dp to pixels and derives window facts from the display and the showNotificationBar
 * preference; getAppWindowHeight uses dps to subtract the bar.
 */
package com.dalrevio.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

public class ScreenHelpers {

	public static int dps(final int dps, final float scale) {

		int pixels;

		// Adding 0.5 before truncating rounds non-negative values to nearest, e.g. 25 dp at scale
		// 1.5 is 37.5 + 0.5, giving 38 pixels.
		pixels = (int) ((dps * scale) + 0.5f);

		return pixels;

	}

	public static void setFullScreen(final SharedPreferences settings, final Window window) {
		// A missing preference reads as false, so full screen is the default.
		if (settings.getBoolean("showNotificationBar", false) == false) {
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	public static int getAppWindowHeight(final Context context) {

		final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		final Display display = wm.getDefaultDisplay();
		// SharedPreferences
		final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		int statusBarHeight = 0; // in dp
		int displayHeight = 0; // in pixels

		if (settings.getBoolean("showNotificationBar", false) == true) {
			// The 25 dp is removed only when the bar is shown; at density 2.0 that is 50 pixels.
			statusBarHeight = 25;
		}

		/* Density (1.5 = hdpi, 1.0 = mdpi, 0.75 = ldpi) */
		final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		final float scale = metrics.density;

		// Point-based getSize is used from API 13; older versions use getHeight.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) { // API Level 13 (3.2)
            final Point size = new Point();
			display.getSize(size);
			displayHeight = size.y - dps(statusBarHeight, scale);
		} else {
			displayHeight = display.getHeight() - dps(statusBarHeight, scale);
		}

		return displayHeight;
	}

	public static int getMaxNumOfAirports(final Context context){
		final DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		final float diagonalInches = (float) Math.hypot(metrics.widthPixels/metrics.xdpi, metrics.heightPixels/metrics.ydpi);
		// The cast applies before multiplying, so a 5.9 inch diagonal gives 5 * 3 = 15.
		return (int) diagonalInches * 3;
	}

}
