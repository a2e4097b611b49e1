/*
 * Declares the injector interface and nested factory type for ApisReathenticationFragment, and an
 * abstract method that widens that factory to AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.reauthentication.ApisReathenticationFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease {
  private FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApisReathenticationFragmentSubcomponent.Factory builder);

  /**
   * Under Dagger's AndroidInjector contract, the Factory's create(fragment) returns an
   * AndroidInjector whose inject(fragment) performs member injection on that fragment.
   */
  public interface ApisReathenticationFragmentSubcomponent extends AndroidInjector<ApisReathenticationFragment> {
    interface Factory extends AndroidInjector.Factory<ApisReathenticationFragment> {}
  }
}
