/*
 * Defines an AndroidInjector subinterface and nested Factory for PriceBreakdownFragment, and an
 * abstract method that maps that Factory to AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease {
  /**
   * The private constructor means the class cannot be instantiated from outside.
   */
  private FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriceBreakdownFragmentSubcomponent.Factory builder);

  public interface PriceBreakdownFragmentSubcomponent extends AndroidInjector<PriceBreakdownFragment> {
    interface Factory extends AndroidInjector.Factory<PriceBreakdownFragment> {}
  }
}
