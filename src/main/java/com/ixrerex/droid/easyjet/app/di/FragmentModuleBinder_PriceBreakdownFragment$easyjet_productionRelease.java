package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease {
  private FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      PriceBreakdownFragmentSubcomponent.Factory builder);

  /**
   * Unannotated subcomponent typed on PriceBreakdownFragment; its Factory is the only argument
   * type the binding method accepts.
   */
  public interface PriceBreakdownFragmentSubcomponent extends b_2<PriceBreakdownFragment> {
    interface Factory extends b_2.b_3<PriceBreakdownFragment> {}
  }
}
