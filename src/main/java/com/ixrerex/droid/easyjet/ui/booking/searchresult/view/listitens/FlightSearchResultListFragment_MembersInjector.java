/*
 * Fills a FlightSearchResultListFragment's injected fields: the Android injector via the
 * DaggerFragment base, then its presenter and result helper. injectMembers reads one value from
 * each provider and passes it to a static setter, and those setters can also be called alone to
 * set one field by hand.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens;

import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultHelper;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightSearchResultListFragment_MembersInjector implements MembersInjector<FlightSearchResultListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FlightSearchResultListContract.Presenter> presenterProvider;

  private final Provider<FlightSearchResultHelper> flightResultHelperProvider;

  public FlightSearchResultListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FlightSearchResultListContract.Presenter> presenterProvider,
      Provider<FlightSearchResultHelper> flightResultHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.flightResultHelperProvider = flightResultHelperProvider;
  }

  public static MembersInjector<FlightSearchResultListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FlightSearchResultListContract.Presenter> presenterProvider,
      Provider<FlightSearchResultHelper> flightResultHelperProvider) {
    return new FlightSearchResultListFragment_MembersInjector(androidInjectorProvider, presenterProvider, flightResultHelperProvider);
  }

  @Override
  public void injectMembers(FlightSearchResultListFragment instance) {
    // The base-class injector is set before the fragment's own fields; a provider that throws here
    // leaves the presenter and helper at their previous values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlightResultHelper(instance, flightResultHelperProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the fragment's presenter and
   * flightResultHelper fields must stay visible to this package; the presenter arrives as the
   * FlightSearchResultListContract.Presenter interface.
   */
  public static void injectPresenter(FlightSearchResultListFragment instance,
      FlightSearchResultListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlightResultHelper(FlightSearchResultListFragment instance,
      FlightSearchResultHelper flightResultHelper) {
    instance.flightResultHelper = flightResultHelper;
  }
}
