/*
 * Pairs PriceBreakdownActivity with its own AndroidInjector type and factory interface; the
 * abstract method accepts that factory and returns it under the wildcard AndroidInjector.Factory
 * type.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_PriceBreakdownActivity$easyjet_productionRelease {
  private ActivityModuleBinder_PriceBreakdownActivity$easyjet_productionRelease() {}

  /**
   * Only the parameter and return types are declared here; the typed factory goes in and comes
   * back widened.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PriceBreakdownActivitySubcomponent.Factory builder);

  public interface PriceBreakdownActivitySubcomponent extends AndroidInjector<PriceBreakdownActivity> {
    interface Factory extends AndroidInjector.Factory<PriceBreakdownActivity> {}
  }
}
