package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.extras.AncillariesUpSellFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease {
  private FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease() {}

  /**
   * Takes this file's own nested Factory; that parameter type is what ties
   * AncillariesUpSellFragment to its subcomponent.
   */
  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      AncillariesUpSellFragmentSubcomponent.Factory builder);

  public interface AncillariesUpSellFragmentSubcomponent extends b_2<AncillariesUpSellFragment> {
    interface Factory extends b_2.b_3<AncillariesUpSellFragment> {}
  }
}
