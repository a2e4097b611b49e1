package crash;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports the app's crashes: an exception that no code catches is recorded with Crashlytics, then
 * handed to the handler that was there before (which ends the process).
 */
public final class CrashReporter {

  private CrashReporter() {}

  public static void init(Context context) {
    Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
      FirebaseCrashlytics.getInstance().recordException(error);
      if (previous != null) {
        previous.uncaughtException(thread, error);
      }
    });
  }
}
