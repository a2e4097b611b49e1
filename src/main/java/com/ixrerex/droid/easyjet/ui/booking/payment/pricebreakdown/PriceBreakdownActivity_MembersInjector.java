package com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Fills the injectable members of a PriceBreakdownActivity. It keeps only a provider and asks it
 * for a value again on every injection.
 */
public final class PriceBreakdownActivity_MembersInjector implements a_2<PriceBreakdownActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  public PriceBreakdownActivity_MembersInjector(Provider<d_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static a_2<PriceBreakdownActivity> create(
      Provider<d_2<Object>> androidInjectorProvider) {
    return new PriceBreakdownActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(PriceBreakdownActivity instance) {
    // A null provider fails here when get() is called, not when the injector is constructed.
    b_2.a(instance, androidInjectorProvider.get());
  }
}
