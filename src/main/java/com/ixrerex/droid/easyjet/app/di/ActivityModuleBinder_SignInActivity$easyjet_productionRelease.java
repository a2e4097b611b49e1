/*
 * Defines the injector and factory interfaces for SignInActivity; the abstract method takes that
 * factory and returns it as a wildcard AndroidInjector.Factory.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_SignInActivity$easyjet_productionRelease {
  private ActivityModuleBinder_SignInActivity$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInActivitySubcomponent.Factory builder);

  public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
    /**
     * Its create method, inherited from AndroidInjector.Factory, takes the SignInActivity and
     * yields the injector.
     */
    interface Factory extends AndroidInjector.Factory<SignInActivity> {}
  }
}
