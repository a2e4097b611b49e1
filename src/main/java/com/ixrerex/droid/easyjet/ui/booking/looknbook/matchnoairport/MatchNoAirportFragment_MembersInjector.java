package com.ixrerex.droid.easyjet.ui.booking.looknbook.matchnoairport;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.g_2;

import fd.a_2;

import hg.y_2;

import javax.inject.Provider;

/**
 * Injects a MatchNoAirportFragment with its android injector and a y_2 stored in the okHttpClient
 * field.
 */
public final class MatchNoAirportFragment_MembersInjector implements a_2<MatchNoAirportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<y_2> okHttpClientProvider;

  public MatchNoAirportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<y_2> okHttpClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static a_2<MatchNoAirportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<y_2> okHttpClientProvider) {
    return new MatchNoAirportFragment_MembersInjector(
        androidInjectorProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(MatchNoAirportFragment instance) {
    // The fragment variant g_2 is used here because the target is a fragment, not an activity.
    g_2.a(instance, androidInjectorProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * Static, so the field can be set without a provider. Any earlier value is replaced.
   */
  public static void injectOkHttpClient(MatchNoAirportFragment instance,
      y_2 okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
