package com.ixrerex.droid.easyjet.ui.booking.searchresult;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Sets this activity's injected fields; both providers are read again on every injectMembers call,
 * so nothing is cached here.
 */
public final class FlightSearchResultActivity_MembersInjector implements a_2<FlightSearchResultActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<FlightSearchResultContract.Presenter> presenterProvider;

  public FlightSearchResultActivity_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<FlightSearchResultContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<FlightSearchResultActivity> create(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<FlightSearchResultContract.Presenter> presenterProvider) {
    return new FlightSearchResultActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FlightSearchResultActivity instance) {
    // The android injector provider is read before the presenter provider, so keep this order if
    // either provider has side effects.
    b_2.a(instance, androidInjectorProvider.get());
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
