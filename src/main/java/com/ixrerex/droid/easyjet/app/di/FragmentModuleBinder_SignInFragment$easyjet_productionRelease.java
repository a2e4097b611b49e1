package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_SignInFragment$easyjet_productionRelease {
  private FragmentModuleBinder_SignInFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      SignInFragmentSubcomponent.Factory builder);

  /**
   * Unannotated, like both register subcomponents in the same signinregister package.
   */
  public interface SignInFragmentSubcomponent extends b_2<SignInFragment> {
    interface Factory extends b_2.b_3<SignInFragment> {}
  }
}
