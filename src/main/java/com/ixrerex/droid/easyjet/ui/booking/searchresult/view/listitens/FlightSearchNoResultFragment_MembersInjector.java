package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens;

import dagger.android.d_2;
import dagger.android.support.g_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Sets only the android injector. Its provider is read once per injectMembers call.
 */
public final class FlightSearchNoResultFragment_MembersInjector implements a_2<FlightSearchNoResultFragment> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  public FlightSearchNoResultFragment_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static a_2<FlightSearchNoResultFragment> create(
      Provider<d_2<Object>> androidInjectorProvider) {
    return new FlightSearchNoResultFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FlightSearchNoResultFragment instance) {
    g_2.a(instance, androidInjectorProvider.get());
  }
}
