package com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.g_2;

import fd.a_2;

import hg.y_2;

import javax.inject.Provider;

/**
 * Same layout as the match-no-airport injector: an android injector and a y_2, each fetched on
 * every injection.
 */
public final class NoMatchFragment_MembersInjector implements a_2<NoMatchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<y_2> okHttpClientProvider;

  public NoMatchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<y_2> okHttpClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static a_2<NoMatchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<y_2> okHttpClientProvider) {
    return new NoMatchFragment_MembersInjector(androidInjectorProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(NoMatchFragment instance) {
    // The android injector is assigned before the client field.
    g_2.a(instance, androidInjectorProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * Static setter that replaces the client field directly.
   */
  public static void injectOkHttpClient(NoMatchFragment instance, y_2 okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
