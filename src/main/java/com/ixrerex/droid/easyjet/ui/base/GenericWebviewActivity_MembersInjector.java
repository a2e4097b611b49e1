/*
 * Dagger members injector that fills the injected fields of a GenericWebviewActivity from five
 * providers held since construction. Each injectMembers call asks every provider for a value once.
 * It passes the first four values to the static injectors for DaggerAppCompatActivity and
 * EasyjetBaseActivity, so superclass fields are set first. It then assigns sharedPreferences, the
 * one field declared on the activity itself.
 */
package com.ixrerex.droid.easyjet.ui.base;

import android.content.SharedPreferences;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;

import javax.inject.Provider;

import analytics.EjAnalyticsManager;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class GenericWebviewActivity_MembersInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GenericWebviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.ejAnalyticsManagerProvider = ejAnalyticsManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It returns the raw MembersInjector
   * type, so callers get no generic type checking.
   */
  public static MembersInjector create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GenericWebviewActivity_MembersInjector(androidInjectorProvider, userServiceProvider, ejAnalyticsManagerProvider, featureManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException if the object is not a GenericWebviewActivity.
    injectMembers((GenericWebviewActivity) instance);
  }

  public void injectMembers(GenericWebviewActivity instance) {
    // Each get() runs once per injection; whether that yields a shared or a fresh instance depends
    // on how the provider is bound.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, ejAnalyticsManagerProvider.get());
    EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, featureManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Static so it can be called without an injector instance. It writes the field directly, so
   * sharedPreferences must not be private to the activity.
   */
  public static void injectSharedPreferences(GenericWebviewActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
