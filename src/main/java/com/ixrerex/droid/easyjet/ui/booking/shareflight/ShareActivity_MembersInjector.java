/*
 * Fills in an existing ShareActivity: injectMembers asks each of its three providers once and sets
 * the inherited android injector and analytics manager, through their own classes' injectors,
 * before the view model factory. The constructor only stores the providers, so nothing is created
 * until injectMembers runs.
 */
package com.ixrerex.droid.easyjet.ui.booking.shareflight;

import com.ixrerex.droid.easyjet.ui.base.BaseActivity_MembersInjector;

import analytics.EjAnalyticsManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;

import javax.inject.Provider;

/**
 * Assigns the share screen's view model factory, after the base activity's fields, onto an
 * existing ShareActivity.
 */
public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public ShareActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.ejAnalyticsManagerProvider = ejAnalyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, ejAnalyticsManagerProvider.get());
    // Each call asks the provider again, so its binding decides whether activities share one
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so the factory can be set alone; it is stored as given, null included, and
   * the field must stay visible to this package.
   */
  public static void injectViewModelFactory(ShareActivity instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
