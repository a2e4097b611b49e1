/*
 * Dagger members injector that fills the injected fields of EasyjetBaseActivity from the four
 * providers it is given. injectMembers first sets the Android injector through the
 * DaggerAppCompatActivity injector, then assigns userService, ejAnalyticsManager and
 * featureManager. Each provider is asked for a value on every injectMembers call. The static
 * inject methods assign a single field directly.
 */
package com.ixrerex.droid.easyjet.ui.base;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import analytics.EjAnalyticsManager;

import com.ixrerex.droid.easyjet.util.features.FeatureManager;

public final class EasyjetBaseActivity_MembersInjector implements MembersInjector<EasyjetBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public EasyjetBaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.ejAnalyticsManagerProvider = ejAnalyticsManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  public static MembersInjector<EasyjetBaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // create simply builds an injector around the given providers; it does not call any of them.
    return new EasyjetBaseActivity_MembersInjector(androidInjectorProvider, userServiceProvider, ejAnalyticsManagerProvider, featureManagerProvider);
  }

  @Override
  public void injectMembers(EasyjetBaseActivity instance) {
    // The base class's androidInjector is set first, followed by this class's own fields in
    // declaration order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectEjAnalyticsManager(instance, ejAnalyticsManagerProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  /**
   * Assigns the protected field directly, which works because this injector is in the same
   * package.
   */
  public static void injectUserService(EasyjetBaseActivity instance,
      EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectEjAnalyticsManager(EasyjetBaseActivity instance,
      EjAnalyticsManager ejAnalyticsManager) {
    instance.ejAnalyticsManager = ejAnalyticsManager;
  }

  public static void injectFeatureManager(EasyjetBaseActivity instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
