package com.ixrerex.droid.easyjet.ui.passenger.checkin.v2;

import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import garnofen.core.di.viewmodel.DaggerViewModelFactory;

import javax.inject.Provider;

/**
 * Sets this activity's injected fields; the providers are read again on every injectMembers call,
 * so nothing is cached here.
 */
public final class CheckInActivity_MembersInjector implements MembersInjector<CheckInActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public CheckInActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  public static MembersInjector<CheckInActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new CheckInActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, featureManagerProvider);
  }

  @Override
  public void injectMembers(CheckInActivity instance) {
    // The android injector provider is read before the others, so keep this order if any
    // provider has side effects.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  /**
   * Assigns the fields directly, so CheckInActivity's fields must stay non-private.
   */
  public static void injectViewModelFactory(CheckInActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFeatureManager(CheckInActivity instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
