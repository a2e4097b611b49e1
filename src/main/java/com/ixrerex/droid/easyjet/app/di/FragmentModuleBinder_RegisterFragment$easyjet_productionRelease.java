package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_RegisterFragment$easyjet_productionRelease {
  private FragmentModuleBinder_RegisterFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      RegisterFragmentSubcomponent.Factory builder);

  /**
   * Separate from RegisterValidationFragment's subcomponent; registration and its validation
   * screen are bound independently.
   */
  public interface RegisterFragmentSubcomponent extends b_2<RegisterFragment> {
    interface Factory extends b_2.b_3<RegisterFragment> {}
  }
}
