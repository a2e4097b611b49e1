/*
 * Declares the injector interface for RegisterFragment with a nested Factory, and an abstract
 * method that takes the Factory and returns AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_RegisterFragment$easyjet_productionRelease {
  private FragmentModuleBinder_RegisterFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterFragmentSubcomponent.Factory builder);

  /**
   * The nested Factory declares no members, so it exposes only the create method that
   * AndroidInjector.Factory defines.
   */
  public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
    interface Factory extends AndroidInjector.Factory<RegisterFragment> {}
  }
}
