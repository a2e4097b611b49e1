/*
 * Gives a SignInOrRegisterActivity its Dagger Android injector. The constructor or create keeps
 * one provider. Each injectMembers call takes one DispatchingAndroidInjector from it and passes it
 * to the DaggerAppCompatActivity base injector, which stores it on the activity.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInOrRegisterActivity_MembersInjector implements MembersInjector<SignInOrRegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SignInOrRegisterActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SignInOrRegisterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SignInOrRegisterActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SignInOrRegisterActivity instance) {
    // The activity has no fields of its own to fill, so this base-class assignment is the whole
    // injection. A null provider given at construction only fails here, when get is called.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
