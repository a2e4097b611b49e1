/*
 * Declares the injector interface and nested Factory for RegisterValidationFragment, and an
 * abstract method that accepts that Factory and returns the wildcard AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation.RegisterValidationFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_RegisterValidationFragment$easyjet_productionRelease {
  private FragmentModuleBinder_RegisterValidationFragment$easyjet_productionRelease() {}

  /**
   * This method is abstract and has no body; it only pairs the specific Factory parameter with the
   * wildcard return type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterValidationFragmentSubcomponent.Factory builder);

  public interface RegisterValidationFragmentSubcomponent extends AndroidInjector<RegisterValidationFragment> {
    interface Factory extends AndroidInjector.Factory<RegisterValidationFragment> {}
  }
}
