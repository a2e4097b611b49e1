package com.ixrerex.droid.easyjet.ui.booking.ssr.list;

import dagger.android.d_2;
import dagger.android.support.g_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Sets the presenter on a SpecialAssistanceListFragment. Unlike the activity injector, it sets no
 * accessibility helper.
 */
public final class SpecialAssistanceListFragment_MembersInjector implements a_2<SpecialAssistanceListFragment> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<SpecialAssistanceListContract.Presenter> presenterProvider;

  public SpecialAssistanceListFragment_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<SpecialAssistanceListContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<SpecialAssistanceListFragment> create(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<SpecialAssistanceListContract.Presenter> presenterProvider) {
    return new SpecialAssistanceListFragment_MembersInjector(androidInjectorProvider, presenterProvider);}

  @Override
  public void injectMembers(SpecialAssistanceListFragment instance) {
    // The presenter is assigned only after g_2.a has been given the instance.
    g_2.a(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This writes the field directly, so presenter must stay visible to this package. A null
   * presenter is stored unchanged.
   */
  public static void injectPresenter(SpecialAssistanceListFragment instance, SpecialAssistanceListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
