package com.ixrerex.droid.easyjet.ui.user.password;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPromptFragmentDialog_MembersInjector implements MembersInjector<LoginPromptFragmentDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public LoginPromptFragmentDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<LoginPromptFragmentDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new LoginPromptFragmentDialog_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(LoginPromptFragmentDialog instance) {
    // Written fully qualified because the imported dagger.android.d_2 already uses the simple
    // name. This is the only member set.
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
