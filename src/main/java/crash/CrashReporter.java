package crash;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports the app's crashes: an exception that no code catches is recorded with Crashlytics, then
 * handed to the handler that was there before (which ends the process). Crashlytics records only
 * when a FirebaseApp has been started (the build has no google_app_id, so none is).
 */
public final class CrashReporter {

  private CrashReporter() {}

  public static void init(Context context) {
    Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
      if (!FirebaseApp.getApps(context).isEmpty()) {
        FirebaseCrashlytics.getInstance().recordException(error);
      }
      if (previous != null) {
        previous.uncaughtException(thread, error);
      }
    });
  }
}
