/*
 * Connects MainActivityModule's GarnoFenManager method to the dependency graph through the Factory
 * interface. The constructor and create() only store the module and the two providers. get()
 * resolves the activity, then the user service, and passes both to the static provide method,
 * whose null check turns a null module result into a NullPointerException.
 */
package com.ixrerex.droid.easyjet.ui.home.di;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a GarnoFenManager from the activity and an EJUserService. Nothing is kept, so each
 * get() calls the module again.
 */
public final class MainActivityModule_ProvideGarnoFenManagerFactory implements Factory<GarnoFenManager> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<EJUserService> userServiceProvider;

  public MainActivityModule_ProvideGarnoFenManagerFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<EJUserService> userServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GarnoFenManager get() {
    return provideGarnoFenManager(module, activityProvider.get(), userServiceProvider.get());
  }

  public static MainActivityModule_ProvideGarnoFenManagerFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<EJUserService> userServiceProvider) {
    return new MainActivityModule_ProvideGarnoFenManagerFactory(module, activityProvider,
        userServiceProvider);
  }

  /**
   * Static so a caller that already holds the activity and service can build the manager without
   * creating this factory; the parameter order matches the module method.
   */
  public static GarnoFenManager provideGarnoFenManager(MainActivityModule module,
      MainActivity activity, EJUserService service) {
    return Preconditions.checkNotNull(
        module.provideGarnoFenManager(activity, service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
