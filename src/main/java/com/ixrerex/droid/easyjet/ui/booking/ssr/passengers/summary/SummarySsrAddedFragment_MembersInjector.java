package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary;

import dagger.android.d_2;
import dagger.android.support.g_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Injects a SummarySsrAddedFragment. Each injectMembers call asks both providers for a value, so
 * unscoped bindings give new instances every time.
 */
public final class SummarySsrAddedFragment_MembersInjector implements a_2<SummarySsrAddedFragment> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<SummarySsrAddedContract.Presenter> presenterProvider;

  public SummarySsrAddedFragment_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<SummarySsrAddedContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<SummarySsrAddedFragment> create(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<SummarySsrAddedContract.Presenter> presenterProvider) {
    return new SummarySsrAddedFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SummarySsrAddedFragment instance) {
    // Runs before the presenter is set, so the fragment's base-class member is filled first.
    g_2.a(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so it can also be called on a fragment built outside this injector.
   */
  public static void injectPresenter(
      SummarySsrAddedFragment instance, SummarySsrAddedContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
