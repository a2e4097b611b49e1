package com.ixrerex.droid.easyjet.ui.user.signinregister.signin;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.a_2;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements a_2<SignInActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  public SignInActivity_MembersInjector(Provider<d_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static a_2<SignInActivity> create(Provider<d_2<Object>> androidInjectorProvider) {
    return new SignInActivity_MembersInjector(androidInjectorProvider);
  }

  /**
   * The provider is queried on every call, so each SignInActivity gets whatever instance it yields
   * at injection time; nothing is cached here.
   */
  @Override
  public void injectMembers(SignInActivity instance) {
    b_2.a(instance, androidInjectorProvider.get());
  }
}
