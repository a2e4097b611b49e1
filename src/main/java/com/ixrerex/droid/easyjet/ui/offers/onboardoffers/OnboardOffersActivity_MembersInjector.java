/*
 * Supplies an OnboardOffersActivity with the DispatchingAndroidInjector its base activity needs,
 * taking a fresh value from the held provider on each injectMembers call and handing it to the
 * base activity's injector helper.
 */
package com.ixrerex.droid.easyjet.ui.offers.onboardoffers;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardOffersActivity_MembersInjector implements MembersInjector<OnboardOffersActivity> {
  /**
   * Set once in the constructor and read on every injection, so one injector object can serve many
   * activity instances.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public OnboardOffersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<OnboardOffersActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new OnboardOffersActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(OnboardOffersActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
