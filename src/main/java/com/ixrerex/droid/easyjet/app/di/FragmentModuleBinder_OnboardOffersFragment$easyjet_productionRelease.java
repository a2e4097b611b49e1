package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease {
  private FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease() {}

  /**
   * The Factory argument type alone decides which fragment this binding covers; here it is
   * OnboardOffersFragment.
   */
  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      OnboardOffersFragmentSubcomponent.Factory builder);

  public interface OnboardOffersFragmentSubcomponent extends b_2<OnboardOffersFragment> {
    interface Factory extends b_2.b_3<OnboardOffersFragment> {}
  }
}
