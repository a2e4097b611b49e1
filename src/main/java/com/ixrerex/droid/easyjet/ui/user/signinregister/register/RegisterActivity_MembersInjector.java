/*
 * Fills in the one inherited member of a RegisterActivity. The provider stored at construction is
 * asked once per injectMembers call, and its result goes to the DaggerAppCompatActivity base
 * injector.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.register;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RegisterActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RegisterActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // There are no RegisterActivity fields to set, so nothing follows this call. If get throws,
    // the activity is left without an injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
