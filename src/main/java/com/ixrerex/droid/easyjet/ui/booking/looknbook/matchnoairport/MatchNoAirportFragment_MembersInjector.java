/*
 * The constructor stores two providers, and injectMembers takes one value from each. The first
 * goes to the fragment base class through the DaggerFragment helper, and the second to the
 * okHttpClient field through the static setter.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.matchnoairport;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Injects a MatchNoAirportFragment with its android injector and a OkHttpClient stored in the okHttpClient
 * field.
 */
public final class MatchNoAirportFragment_MembersInjector implements MembersInjector<MatchNoAirportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The client is passed on as is; its timeouts, interceptors and whether other screens share it
   * are set by its binding, not by this class.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public MatchNoAirportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<MatchNoAirportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MatchNoAirportFragment_MembersInjector(
        androidInjectorProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(MatchNoAirportFragment instance) {
    // The fragment variant DaggerFragment_MembersInjector is used here because the target is a fragment, not an activity.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base step, so the client is set only once the android injector was obtained
    // without error.
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectOkHttpClient(MatchNoAirportFragment instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
