package tracking;

import com.ixrerex.droid.easyjet.util.Logger;

import component.ComponentHolder;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Tracks the app's errors that reach no caller: an RxJava error that no subscriber takes is
 * logged through Logger (and so recorded with Crashlytics) instead of ending the app.
 */
public final class ErrorTracker {

  private ErrorTracker() {}

  public static void init(ComponentHolder components) {
    RxJavaPlugins.setErrorHandler(Logger::logException);
  }
}
