/*
 * Holds one provider and, on each injectMembers call, passes its value together with the dialog to
 * dagger.android.support.d_2.a. Nothing else on LoginPromptFragmentDialog is set here.
 */
package com.ixrerex.droid.easyjet.ui.user.password;

import dagger.android.d_2;

import fd.a_2;

import javax.inject.Provider;

public final class LoginPromptFragmentDialog_MembersInjector implements a_2<LoginPromptFragmentDialog> {
  /**
   * Read once per injectMembers call and never at construction.
   */
  private final Provider<d_2<Object>> androidInjectorProvider;

  public LoginPromptFragmentDialog_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static a_2<LoginPromptFragmentDialog> create(
      Provider<d_2<Object>> androidInjectorProvider) {
    return new LoginPromptFragmentDialog_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(LoginPromptFragmentDialog instance) {
    dagger.android.support.d_2.a(instance, androidInjectorProvider.get());
  }
}
