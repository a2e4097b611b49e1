/*
 * Lets Dagger fill a PassengerSsrListFragment with its android injector and its
 * PassengerSsrListContract.Presenter. The two providers are kept from construction, and
 * injectMembers draws one value from each whenever a fragment is injected. Injecting two fragments
 * therefore makes a separate get call on both providers for each fragment.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a PassengerSsrListFragment after the instance is passed to DaggerFragment_MembersInjector. It has
 * the same shape as the special-assistance list fragment injector.
 */
public final class PassengerSsrListFragment_MembersInjector implements MembersInjector<PassengerSsrListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PassengerSsrListContract.Presenter> presenterProvider;

  public PassengerSsrListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PassengerSsrListContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassengerSsrListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PassengerSsrListContract.Presenter> presenterProvider) {
    return new PassengerSsrListFragment_MembersInjector(androidInjectorProvider, presenterProvider);}

  @Override
  public void injectMembers(PassengerSsrListFragment instance) {
    // The dispatching injector is set through the static helper of DaggerFragment_MembersInjector,
    // not by a field write in this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PassengerSsrListFragment instance, PassengerSsrListContract.Presenter presenter) {
    // This is a plain assignment with no null check, and the field must stay reachable from this
    // package for this line to compile.
    instance.presenter = presenter;
  }
}
