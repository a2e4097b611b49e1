/*
 * Injects a NoMatchFragment: injectMembers reads the stored providers in order. It passes the
 * android injector to the DaggerFragment helper for the base class, then writes the okHttpClient
 * field with the static setter.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Same layout as the match-no-airport injector: an android injector and a OkHttpClient, each fetched on
 * every injection.
 */
public final class NoMatchFragment_MembersInjector implements MembersInjector<NoMatchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Queried once per injectMembers call; the fragment never sees the provider itself, only the
   * client it returns.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NoMatchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<NoMatchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NoMatchFragment_MembersInjector(androidInjectorProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(NoMatchFragment instance) {
    // Base-class field first, since it belongs to the Dagger fragment base rather than
    // NoMatchFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * Direct field write with no check; a null client would be stored unchanged.
   */
  public static void injectOkHttpClient(NoMatchFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
