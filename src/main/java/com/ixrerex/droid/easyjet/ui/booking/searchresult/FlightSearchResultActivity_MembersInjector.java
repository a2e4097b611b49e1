package com.ixrerex.droid.easyjet.ui.booking.searchresult;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets this activity's injected fields; both providers are read again on every injectMembers call,
 * so nothing is cached here.
 */
public final class FlightSearchResultActivity_MembersInjector implements MembersInjector<FlightSearchResultActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FlightSearchResultContract.Presenter> presenterProvider;

  public FlightSearchResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FlightSearchResultContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlightSearchResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FlightSearchResultContract.Presenter> presenterProvider) {
    return new FlightSearchResultActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FlightSearchResultActivity instance) {
    // The android injector provider is read before the presenter provider, so keep this order if
    // either provider has side effects.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so FlightSearchResultActivity.presenter must stay non-private and
   * in this package.
   */
  public static void injectPresenter(FlightSearchResultActivity instance,
      FlightSearchResultContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
