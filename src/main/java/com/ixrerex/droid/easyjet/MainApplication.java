/*
 * Starts the app: onCreate brings up crash reporting, language, rating, configuration and
 * analytics, then builds the RoboGuice injector and uses it to install the global ErrorHandler and
 * start ApplicationService. Configuration must be initialised before anything calls
 * Configuration.get(), including getTracker. Moving to the foreground starts a background service,
 * and the static instance gives code without a Context access to the application.
 */
package com.ixrerex.droid.easyjet;

import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import disruption.DisruptionInfoClickListener;

import upload.UploadState;

import com.crashlytics.android.Crashlytics;
import com.facebook.u_2;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.inject.Stage;
import com.ixrerex.droid.common.ApplicationService;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.ProjectResources;
import com.ixrerex.droid.common.conn.ConnectionHandler;
import com.ixrerex.droid.common.conn.ErrorHandler;
import com.ixrerex.droid.common.fix.DroidFix;
import com.ixrerex.droid.common.utils.AppRating;
import com.ixrerex.droid.common.utils.LanguageSettings;
import com.ixrerex.easyjet.analytics.EJAnalyticsTracker;
import com.ixrerex.easyjet.api.service.UpdateThrifitRemovelPercentageService;

import roboguice.RoboGuice;
import roboguice.inject.RoboInjector;

import startup.AppInitializer;

public class MainApplication extends MultiDexApplication implements AppStateListener.Listener {
	private String sessionId;
	private Tracker mTracker;
	private static MainApplication applicationInstance;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first so that the initialisers below can already reach the application through
		// getApplicationInstance.
		applicationInstance = this;
        DisruptionInfoClickListener.init(this);
		u_2.a(this.getApplicationContext());
		AppInitializer.init(this);
		AppStateListener.get(this).addListener(this);
		// Crashlytics is switched on by a string resource
		if ("true".equals(getString(R.string.crashlytics_enabled))) {
			UploadState.init(this, new Crashlytics());
		}
		ProjectResources res = new EJProjectResources();
		LanguageSettings.init(getApplicationContext(), R.array.api_lang);
        LanguageSettings.get().refreshLanguage();
		AppRating.init(this);

		// Must come before the isDebug check below and before any getTracker call, both of which
		// read Configuration.get().
		Configuration.init(this, res);
		EJAnalyticsTracker.init(this);

		if (Configuration.get().isDebug()) {
			DroidFix.enableStrictMode();
		}

		// The base injector has to exist before the two lookups below; the ErrorHandler it returns
		// is the singleton bound in MainModule.
		RoboGuice.setBaseApplicationInjector(this, Stage.PRODUCTION);

		RoboInjector injector = RoboGuice.getInjector(this);
		ErrorHandler.setInstance(injector.getInstance(ErrorHandler.class));
		injector.getInstance(ApplicationService.class).init();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		Configuration.destroy();
		AppStateListener.get(this).removeListener(this);
	}

	synchronized public Tracker getTracker() {
		// Created lazily on first use and kept; the method is synchronized so concurrent first
		// calls cannot build two trackers.
		if (mTracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			if (Configuration.get().isDebug()) {
				mTracker = analytics.newTracker(R.xml.analytics_debug);
			} else {
				mTracker = analytics.newTracker(R.xml.analytics_global);
			}
		}
		return mTracker;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Installed here, before onCreate runs, so classes in secondary dex files can load during
		// startup.
		MultiDex.install(this);
	}

    public static MainApplication getApplicationInstance() {
        return applicationInstance;
    }

    public String getSessionId() {

		// Asks the ConnectionHandler on every call, so the field only holds the most recent value
		// and is never used as a cache.
		RoboInjector injector = RoboGuice.getInjector(this);
		ConnectionHandler connectionHandler = injector
				.getInstance(ConnectionHandler.class);
		sessionId = connectionHandler.getSessionId();
		return sessionId;
	}

	@Override
	public void onForeground() {
		Intent intent = new Intent(this, UpdateThrifitRemovelPercentageService.class);
		startService(intent);	}

	@Override
	public void onBackground() {

	}
}
