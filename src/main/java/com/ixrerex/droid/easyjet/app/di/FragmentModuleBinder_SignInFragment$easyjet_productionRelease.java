/*
 * Defines an AndroidInjector subinterface and nested Factory for SignInFragment, and an abstract
 * method that widens that Factory to AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_SignInFragment$easyjet_productionRelease {
  /**
   * The private constructor blocks creating instances from outside the class.
   */
  private FragmentModuleBinder_SignInFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInFragmentSubcomponent.Factory builder);

  public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
    interface Factory extends AndroidInjector.Factory<SignInFragment> {}
  }
}
