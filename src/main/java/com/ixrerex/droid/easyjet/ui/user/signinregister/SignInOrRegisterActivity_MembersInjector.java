package com.ixrerex.droid.easyjet.ui.user.signinregister;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Only the provider is kept here. get() is called on every injectMembers, so each activity
 * receives whatever that provider yields at injection time.
 */
public final class SignInOrRegisterActivity_MembersInjector implements a_2<SignInOrRegisterActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  public SignInOrRegisterActivity_MembersInjector(Provider<d_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static a_2<SignInOrRegisterActivity> create(
      Provider<d_2<Object>> androidInjectorProvider) {
    return new SignInOrRegisterActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SignInOrRegisterActivity instance) {
    b_2.a(instance, androidInjectorProvider.get());
  }
}
