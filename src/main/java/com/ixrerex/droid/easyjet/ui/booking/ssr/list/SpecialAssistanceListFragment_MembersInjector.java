/*
 * Fills the fields of a SpecialAssistanceListFragment from two Dagger providers. injectMembers
 * takes one value from each provider per call. The DispatchingAndroidInjector goes to
 * DaggerFragment_MembersInjector, and injectPresenter writes the presenter straight into the
 * fragment's presenter field.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.list;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialAssistanceListFragment_MembersInjector implements MembersInjector<SpecialAssistanceListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SpecialAssistanceListContract.Presenter> presenterProvider;

  public SpecialAssistanceListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SpecialAssistanceListContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialAssistanceListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SpecialAssistanceListContract.Presenter> presenterProvider) {
    // Returns the injector typed as MembersInjector and does no work beyond calling the
    // constructor.
    return new SpecialAssistanceListFragment_MembersInjector(androidInjectorProvider, presenterProvider);}

  @Override
  public void injectMembers(SpecialAssistanceListFragment instance) {
    // The presenter is assigned only after DaggerFragment_MembersInjector has been given the instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SpecialAssistanceListFragment instance, SpecialAssistanceListContract.Presenter presenter) {
    // The presenter is assigned directly, so the field needs at least package visibility. A null
    // presenter from the provider is stored as it is, with no check.
    instance.presenter = presenter;
  }
}
