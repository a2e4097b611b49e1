package com.ixrerex.droid.easyjet.ui.user.signinregister.register;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.a_2;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements a_2<RegisterActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  public RegisterActivity_MembersInjector(Provider<d_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * This static factory has the same effect as the constructor. The provider is not queried until
   * injectMembers runs, once for each injected activity.
   */
  public static a_2<RegisterActivity> create(Provider<d_2<Object>> androidInjectorProvider) {
    return new RegisterActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    b_2.a(instance, androidInjectorProvider.get());
  }
}
