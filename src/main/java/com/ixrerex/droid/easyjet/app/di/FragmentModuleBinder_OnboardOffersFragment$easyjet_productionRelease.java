/*
 * Declares the injector interface for OnboardOffersFragment with its nested Factory, and an
 * abstract method that accepts the Factory and returns the wildcard AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease {
  private FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease() {}

  /**
   * This method is abstract and has no body, so only the signature mapping the specific factory to
   * the wildcard factory is declared.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardOffersFragmentSubcomponent.Factory builder);

  public interface OnboardOffersFragmentSubcomponent extends AndroidInjector<OnboardOffersFragment> {
    interface Factory extends AndroidInjector.Factory<OnboardOffersFragment> {}
  }
}
