/*
 * Declares an injector and factory for SignInOrRegisterActivity, and an abstract method that
 * accepts that factory and returns it as AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.user.signinregister.SignInOrRegisterActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_SignInOrRegisterActivity$easyjet_productionRelease {
  private ActivityModuleBinder_SignInOrRegisterActivity$easyjet_productionRelease() {}

  /**
   * The wildcard return type drops the activity type, so this factory can sit beside those of
   * other screens.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInOrRegisterActivitySubcomponent.Factory builder);

  public interface SignInOrRegisterActivitySubcomponent extends AndroidInjector<SignInOrRegisterActivity> {
    interface Factory extends AndroidInjector.Factory<SignInOrRegisterActivity> {}
  }
}
