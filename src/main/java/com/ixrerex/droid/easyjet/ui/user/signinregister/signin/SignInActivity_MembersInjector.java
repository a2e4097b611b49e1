package com.ixrerex.droid.easyjet.ui.user.signinregister.signin;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SignInActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SignInActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SignInActivity_MembersInjector(androidInjectorProvider);
  }

  /**
   * The provider is queried on every call, so each SignInActivity gets whatever instance it yields
   * at injection time; nothing is cached here.
   */
  @Override
  public void injectMembers(SignInActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
