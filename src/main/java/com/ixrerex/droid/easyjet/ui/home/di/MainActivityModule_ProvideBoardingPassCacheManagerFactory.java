/*
 * Supplies a BoardingPassCacheManager by asking MainActivityModule to build one for the current
 * MainActivity. get() fetches the activity from its provider and passes it, together with the
 * module, to the static provide method. Callers that already hold both values can also call that
 * method directly.
 */
package com.ixrerex.droid.easyjet.ui.home.di;

import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideBoardingPassCacheManagerFactory implements Factory<BoardingPassCacheManager> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideBoardingPassCacheManagerFactory(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BoardingPassCacheManager get() {
    return provideBoardingPassCacheManager(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideBoardingPassCacheManagerFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideBoardingPassCacheManagerFactory(module, activityProvider);
  }

  public static BoardingPassCacheManager provideBoardingPassCacheManager(
      MainActivityModule module, MainActivity activity) {
    // A null result from the module throws a NullPointerException carrying this message, so
    // consumers never receive null.
    return Preconditions.checkNotNull(
        module.provideBoardingPassCacheManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
