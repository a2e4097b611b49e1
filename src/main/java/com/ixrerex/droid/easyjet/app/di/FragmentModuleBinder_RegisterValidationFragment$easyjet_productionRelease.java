package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation.RegisterValidationFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_RegisterValidationFragment$easyjet_productionRelease {
  private FragmentModuleBinder_RegisterValidationFragment$easyjet_productionRelease() {}

  /**
   * Takes this file's nested Factory, typed on RegisterValidationFragment, not the Factory
   * declared for RegisterFragment.
   */
  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      RegisterValidationFragmentSubcomponent.Factory builder);

  public interface RegisterValidationFragmentSubcomponent extends b_2<RegisterValidationFragment> {
    interface Factory extends b_2.b_3<RegisterValidationFragment> {}
  }
}
