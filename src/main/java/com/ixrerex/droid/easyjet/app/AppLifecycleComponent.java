/*
 * Counts the activities that have started and not yet stopped, and notifies listeners when that
 * count steps from 0 to 1 (onStart) and from 1 to 0 (onStop). get() builds a single shared
 * instance and registers it with the Application only on its first call. Any context passed on
 * later calls is ignored.
 */
package com.ixrerex.droid.easyjet.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the app as a whole comes to the foreground (its first activity
 * starts) and goes to the background (its last started activity stops).
 */
public final class AppLifecycleComponent implements Application.ActivityLifecycleCallbacks {

  public interface Callbacks {
    void onStart();

    void onStop();
  }

  private static AppLifecycleComponent instance;

  private final List<Callbacks> listeners = new ArrayList<>();

  /**
   * Count of started, unstopped activities. A stop that arrives while the count is zero leaves it
   * at zero, for example a stop for an activity that started before registration.
   */
  private int started;

  public static synchronized AppLifecycleComponent get(Context context) {
    if (instance == null) {
      instance = new AppLifecycleComponent();
      ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instance);
    }
    return instance;
  }

  public void addListener(Callbacks listener) {
    listeners.add(listener);
  }

  public void removeListener(Callbacks listener) {
    listeners.remove(listener);
  }

  @Override public void onActivityStarted(Activity activity) {
    if (started++ == 0) {
      // Iterates over a copy, so a listener can add or remove listeners inside its callback
      // without breaking this loop.
      for (Callbacks listener : new ArrayList<>(listeners)) {
        listener.onStart();
      }
    }
  }

  @Override public void onActivityStopped(Activity activity) {
    if (started > 0 && --started == 0) {
      for (Callbacks listener : new ArrayList<>(listeners)) {
        listener.onStop();
      }
    }
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override public void onActivityResumed(Activity activity) {}

  @Override public void onActivityPaused(Activity activity) {}

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override public void onActivityDestroyed(Activity activity) {}
}
