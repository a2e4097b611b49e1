/*
 * Application entry point that runs start-up in a fixed order. Crash reporting and configuration
 * come before dependency injection. After injection come the database, setup helpers, CMS, fonts,
 * error tracking and the hooks that need injected fields. It keeps itself in a static for global
 * access and supplies locale, analytics trackers and the lowercased value from
 * PackageUtils.getPackageName. When its lifecycle callback onStart runs, it restarts the process
 * if that value differs from the one recorded in onCreate, then sets up the force-upgrade client.
 */
package com.ixrerex.droid.easyjet.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrerex.android.engage.Engage;
import com.ixrerex.droid.easyjet.util.engage.CLSProvider;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.di.DaggerMainApplicationComponent;
import com.ixrerex.droid.easyjet.data.local.manager.ForceUpgradeManager;
import com.ixrerex.droid.easyjet.data.remote.InAuthService;
import com.ixrerex.droid.easyjet.data.remote.cms.CmsInitialiser;
import com.ixrerex.droid.easyjet.data.remote.cms.CmsUpdateHelper;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.model.Language;
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker;
import com.evrevex.android.messagecentre.ui.MessageCentre;
import com.evrevex.android.messagecentre.ui.builder.MessageCentreInjector;

import com.jakewharton.processphoenix.ProcessPhoenix;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerApplication;

import component.ComponentHolder;

import utils.PackageUtils;

import crash.CrashReporter;

import setup.ApplicationSetup;
import setup.Initializer;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;

import java.util.Locale;

import javax.inject.Inject;

import journeywidget.JourneyWidgetInjector;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import session.AppSession;
import tracking.ErrorTracker;
import database.DatabaseInitializer;

public class MainApplication extends DaggerApplication implements AppLifecycleComponent.Callbacks, HasAndroidInjector, LifecycleObserver {

  /**
   * Set in onCreate before the injection (the modules read it), so it is null before that and when
   * onCreate returns early.
   */
  private static MainApplication instance;

  /**
   * Returned by androidInjector, through which framework classes get injected from the application
   * graph.
   */
  @Inject DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
  @Inject Retrofit.Builder retrofitBuilder;
  @Inject OkHttpClient okHttpClient;
  @Inject EJUserService userService;
  @Inject JourneyWidgetInjector journeyWidgetInjector;
  @Inject Engage engage;
  @Inject ComponentHolder.Builder componentBuilder;
  @Inject SharedPreferences prefs;
  @Inject ApplicationLifeCycleListener lifecycleListener;
  @Inject MessageCentreInjector messageCentreInjector;

  /**
   * Recorded once in onCreate; onStart compares the current value with it.
   */
  private String lastPackageName;
  /**
   * Created on first request in getTracker, under the instance lock.
   */
  private Tracker tracker;

  public static MainApplication getInstance() {
    return instance;
  }

  /** The running application, as getInstance gives it. */
  public static MainApplication getApplicationInstance() {
    return getInstance();
  }

  /** The app's language code, as getLowerPackageName gives it. */
  public String language() {
    return getLowerPackageName();
  }

  /** The journey widget's graph, from which the home screen's widget asks for its journey. */
  public JourneyWidgetInjector getJourneyWidgetInjector() {
    return journeyWidgetInjector;
  }

  /** The app's locale, as getAppLocale gives it. */
  public Locale locale() {
    return getAppLocale();
  }

  private void setupForceUpgrade() {
    // A new manager is built on every onStart, using the injected client.
    new ForceUpgradeManager(this).setupClient(okHttpClient);
  }

  private void restart() {
    // Relaunches the app in a new process, whose onCreate records the value afresh.
    ProcessPhoenix.triggerRebirth(getApplicationContext());
  }

  @Override public void onStart() {
    // Restart the process if the value changed since the app was created
    if (!TextUtils.isEmpty(lastPackageName) && !getLowerPackageName().equals(lastPackageName)) {
      // A zero delay still defers the restart until the current callback returns, on this thread's
      // looper.
      new Handler().postDelayed(this::restart, 0);
    }

    setupForceUpgrade();
  }

  @Override public void onStop() {
    // Do nothing
  }

  @Override public AndroidInjector<Object> androidInjector() {
    return dispatchingAndroidInjector;
  }

  @Override protected void attachBaseContext(Context context) {
    super.attachBaseContext(context);
    MultiDex.install(this);
  }

  @Override public void onCreate() {
    // In the restart helper process nothing is set up and instance stays null.
    if (ProcessPhoenix.isPhoenixProcess(this)) {
      return;
    }

    instance = this;

    CrashReporter.init(this);
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    // The graph's user service builds its cache keys from the configuration, before the network module initialises it.
    Configuration.init(this, new EJProjectResources());

    // DaggerApplication injects the @Inject fields here. okHttpClient, engage, componentBuilder and
    // the others must not be used above this line.
    super.onCreate();

    // Realm must be initialised before any Realm instance is opened, so this comes before the
    // database initializer.
    Realm.init(this);
    lastPackageName = getLowerPackageName();
    DatabaseInitializer.init(this);

    // Registers for onStart and onStop; onTerminate removes the registration.
    AppLifecycleComponent.get(this).addListener(this);

    new ApplicationSetup(this).run();
    Initializer.init(this);
    InAuthService.setUp(this);
    // Uses the injected client, so it must stay after super.onCreate; updates are requested only
    // once it has run.
    new CmsInitialiser(this, okHttpClient).init();
    new CmsUpdateHelper().requestUpdates();

    // Views inflated after this use the default font from font_book unless their tvptFontPath
    // attribute names another.
    ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(
        new CalligraphyConfig.Builder()
            .setDefaultFontPath(getString(R.string.font_book))
            .setFontAttrId(R.attr.tvptFontPath)
            .build()
    )).build());

    // The component is built once here and handed to the error tracker.
    ErrorTracker.init(componentBuilder.build());
    engage.start();
    // Campaign landing pushes open CampaignWebActivity, which takes its graph from the screen that
    // CLSProvider creates and starts.
    CLSProvider clsProvider = new CLSProvider();
    clsProvider.engage = engage;
    clsProvider.context = this;
    clsProvider.get();
    MessageCentre.Companion.init(messageCentreInjector);

    // lifecycleListener follows the whole process's lifecycle, not a single activity.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleListener);

    EJAnalyticsTracker.init(this, retrofitBuilder);
  }

  @Override public void onTerminate() {
    super.onTerminate();
    // Android calls onTerminate only in emulated process environments.
    AppSession.release();
    AppLifecycleComponent.get(this).removeListener(this);
  }

  @Override protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
    // DaggerApplication calls this during super.onCreate to inject the fields above.
    return DaggerMainApplicationComponent.builder().create(this);
  }

  /**
   * Synchronized, so concurrent first calls create only one tracker.
   */
  public synchronized Tracker getTracker() {
    if (tracker == null) {
      GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
      // The debug configuration selects the debug tracker settings.
      tracker = analytics.newTracker(Configuration.get().isDebug() ? R.xml.analytics_debug : R.xml.analytics_global);
    }
    return tracker;
  }

  public FirebaseAnalytics getAnalyticsTracker() {
    return FirebaseAnalytics.getInstance(this);
  }

  public String getLowerPackageName() {
    // toLowerCase uses the default locale.
    return PackageUtils.getPackageName(this).toLowerCase();
  }

  public Locale getAppLocale() {
    Locale appLanguage = Locale.getDefault();
    // Reads the system default language, not a stored app setting: one mapped to DE gives de_DE,
    // FR and IT give language-only locales, and anything unmapped gives Locale.UK.
    switch (Language.map(appLanguage.getLanguage())) {
      case FR:
        return Locale.FRENCH;
      case IT:
        return Locale.ITALIAN;
      case DE:
        return Locale.GERMANY;
      case ES:
        return new Locale(Language.ES.getCode(), "ES");
      case PT:
        return new Locale(Language.PT.getCode(), "PT");
      case NL:
        return new Locale(Language.NL.getCode(), "NL");
      default:
        return Locale.UK;
    }
  }
}
