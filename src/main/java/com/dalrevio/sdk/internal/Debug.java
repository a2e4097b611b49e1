/*
 * Both flags are compile-time false, so isDebugMode returns false and neither print method writes
 * to standard output or the Android log.
 */
package com.dalrevio.sdk.internal;

import android.util.Log;

public final class Debug {
	private final static boolean DEBUG_PRINT = false;
	private static final boolean isDebug = false;
	
	public static boolean isDebugMode() {
		return (DEBUG_PRINT || isDebug);
	}

	public static final void debugPrint(final String s) {
		if (DEBUG_PRINT) {
			System.out.println(s);
		}
	}
	
	public static final void debugPrintInfo(final String s) {
		if (isDebug) {
			Log.i(SystemSettings.LOG_TAG, s);
		}
	}

}
