/*
 * Injects a PriceBreakdownActivity, and the only member it sets is the DispatchingAndroidInjector.
 * It passes that injector to the shared DaggerAppCompatActivity injector helper, so the activity
 * has no fields of its own to fill.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceBreakdownActivity_MembersInjector implements MembersInjector<PriceBreakdownActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public PriceBreakdownActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<PriceBreakdownActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new PriceBreakdownActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(PriceBreakdownActivity instance) {
    // The provider is asked again on each injectMembers call, and its value is passed on without a
    // null check.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
