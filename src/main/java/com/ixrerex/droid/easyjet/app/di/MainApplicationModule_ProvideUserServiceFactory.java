/*
 * Supplies the user service, which the module assembles from the booking model, a cache storage
 * and a credentials holder. create stores the module and the three providers. Each get resolves
 * them in a fixed order, booking model, cache storage, then credentials holder, before handing
 * them to the static method. That method calls the module and throws a NullPointerException if it
 * returns null, so consumers never receive a null service.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.easyjet.data.remote.profile.CredentialsHolder;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_ProvideUserServiceFactory implements Factory<EJUserService> {
  private final MainApplicationModule module;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<CredentialsHolder> credentialsHolderProvider;

  public MainApplicationModule_ProvideUserServiceFactory(MainApplicationModule module,
      Provider<BookingModel> bookingModelProvider,
      Provider<CacheStorage> cacheStorageProvider,
      Provider<CredentialsHolder> credentialsHolderProvider) {
    this.module = module;
    this.bookingModelProvider = bookingModelProvider;
    this.cacheStorageProvider = cacheStorageProvider;
    this.credentialsHolderProvider = credentialsHolderProvider;
  }

  @Override
  public EJUserService get() {
    // All three providers are resolved on every call, so any cost or side effect of building them
    // repeats unless their bindings are scoped.
    return provideUserService(module, bookingModelProvider.get(), cacheStorageProvider.get(), credentialsHolderProvider.get());
  }

  public static MainApplicationModule_ProvideUserServiceFactory create(MainApplicationModule module,
      Provider<BookingModel> bookingModelProvider,
      Provider<CacheStorage> cacheStorageProvider,
      Provider<CredentialsHolder> credentialsHolderProvider) {
    return new MainApplicationModule_ProvideUserServiceFactory(module, bookingModelProvider, cacheStorageProvider, credentialsHolderProvider);
  }

  public static EJUserService provideUserService(MainApplicationModule instance,
      BookingModel bookingModel, CacheStorage cacheStorage, CredentialsHolder credentialsHolder) {
    return Preconditions.checkNotNull(instance.provideUserService(bookingModel, cacheStorage, credentialsHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
