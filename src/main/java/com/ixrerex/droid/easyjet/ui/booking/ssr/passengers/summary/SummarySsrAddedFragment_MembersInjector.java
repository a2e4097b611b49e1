/*
 * Fills a SummarySsrAddedFragment's injected members from two providers. The dispatching Android
 * injector goes in through the base fragment's injector, and then the presenter is written
 * straight into the fragment's field. Each injectMembers call asks both providers for a value at
 * that moment.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummarySsrAddedFragment_MembersInjector implements MembersInjector<SummarySsrAddedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SummarySsrAddedContract.Presenter> presenterProvider;

  public SummarySsrAddedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SummarySsrAddedContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SummarySsrAddedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SummarySsrAddedContract.Presenter> presenterProvider) {
    return new SummarySsrAddedFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SummarySsrAddedFragment instance) {
    // The inherited injector field is filled before the fragment's own presenter field, so
    // superclass members are set first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be placed on a fragment without building an injector; it only
   * assigns the package-visible field.
   */
  public static void injectPresenter(
      SummarySsrAddedFragment instance, SummarySsrAddedContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
