/*
 * Supplies a BookingCacheManager that MainActivityModule builds from the MainActivity and a
 * ChangeBookingRepository. get() pulls both values from their providers, activity first, and hands
 * them to the static provide method, which runs the module method and rejects a null result.
 * create() and the constructor only store the module and providers; nothing is built until get()
 * is called.
 */
package com.ixrerex.droid.easyjet.ui.home.di;

import com.ixrerex.droid.easyjet.data.local.manager.BookingCacheManager;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideBookingCacheManagerFactory implements Factory<BookingCacheManager> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  public MainActivityModule_ProvideBookingCacheManagerFactory(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
  }

  @Override
  public BookingCacheManager get() {
    // Both providers are called on every get(), so the manager is built from whatever they return
    // at that moment.
    return provideBookingCacheManager(
        module, activityProvider.get(), changeBookingRepositoryProvider.get());
  }

  public static MainActivityModule_ProvideBookingCacheManagerFactory create(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
    return new MainActivityModule_ProvideBookingCacheManagerFactory(
        module, activityProvider, changeBookingRepositoryProvider);
  }

  public static BookingCacheManager provideBookingCacheManager(
      MainActivityModule module, MainActivity activity, ChangeBookingRepository repository) {
    return Preconditions.checkNotNull(
        module.provideBookingCacheManager(activity, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
