/*
 * Injects FlightSearchNoResultFragment, which has no fields of its own to fill, so the only work
 * is handing the fragment its Android injector through the DaggerFragment injector.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightSearchNoResultFragment_MembersInjector implements MembersInjector<FlightSearchNoResultFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FlightSearchNoResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FlightSearchNoResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FlightSearchNoResultFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FlightSearchNoResultFragment instance) {
    // The provider is read on each injectMembers call, so injecting the same fragment twice
    // overwrites the injector with whatever the provider then returns.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
