/*
 * Pairs ApisDetailsFragment with an AndroidInjector subinterface and its nested Factory, and
 * declares an abstract method that takes that Factory and returns the wildcard
 * AndroidInjector.Factory<?> type.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease {
  private FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease() {}

  /**
   * This method is abstract with no body, so only its signature, a specific Factory in and a
   * wildcard factory out, is declared.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApisDetailsFragmentSubcomponent.Factory builder);

  public interface ApisDetailsFragmentSubcomponent extends AndroidInjector<ApisDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<ApisDetailsFragment> {}
  }
}
