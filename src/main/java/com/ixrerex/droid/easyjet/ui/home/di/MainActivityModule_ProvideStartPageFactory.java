/*
 * Supplies the start page String by asking MainActivityModule for it from the current
 * MainActivity. get() fetches the activity and calls the static provide method, which rejects a
 * null return.
 */
package com.ixrerex.droid.easyjet.ui.home.di;

import com.ixrerex.droid.easyjet.ui.home.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideStartPageFactory implements Factory<String> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideStartPageFactory(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideStartPage(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideStartPageFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideStartPageFactory(module, activityProvider);
  }

  /**
   * The value is returned as the module produced it; only a null return is rejected, with a
   * NullPointerException.
   */
  public static String provideStartPage(MainActivityModule module, MainActivity activity) {
    return Preconditions.checkNotNull(
        module.provideStartPage(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
