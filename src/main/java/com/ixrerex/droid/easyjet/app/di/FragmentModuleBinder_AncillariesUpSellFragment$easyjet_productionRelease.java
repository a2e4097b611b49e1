/*
 * Declares an injector interface for AncillariesUpSellFragment with a nested factory type, and an
 * abstract method that accepts that factory and returns it as AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.extras.AncillariesUpSellFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease {
  /**
   * The private constructor means the class cannot be instantiated outside itself.
   */
  private FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AncillariesUpSellFragmentSubcomponent.Factory builder);

  public interface AncillariesUpSellFragmentSubcomponent extends AndroidInjector<AncillariesUpSellFragment> {
    interface Factory extends AndroidInjector.Factory<AncillariesUpSellFragment> {}
  }
}
