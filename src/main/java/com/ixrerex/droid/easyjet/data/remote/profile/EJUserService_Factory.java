/*
 * Builds EJUserService for Dagger. It holds one Provider for each constructor argument, asks each
 * provider for a value, and passes the values to the constructor in the order bookingModel,
 * cacheStorage, credentialsHolder, userCache. create wraps a set of providers, and newInstance
 * builds directly from values that are already resolved.
 */
package com.ixrerex.droid.easyjet.data.remote.profile;

import com.ixrerex.droid.common.store.CacheStorage;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EJUserService_Factory implements Factory<EJUserService> {
  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<CredentialsHolder> credentialsHolderProvider;

  private final Provider<UserCache> userCacheProvider;

  public EJUserService_Factory(Provider<BookingModel> bookingModelProvider,
      Provider<CacheStorage> cacheStorageProvider,
      Provider<CredentialsHolder> credentialsHolderProvider,
      Provider<UserCache> userCacheProvider) {
    this.bookingModelProvider = bookingModelProvider;
    this.cacheStorageProvider = cacheStorageProvider;
    this.credentialsHolderProvider = credentialsHolderProvider;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public EJUserService get() {
    // Each call asks every provider again and constructs a new EJUserService.
    return newInstance(bookingModelProvider.get(), cacheStorageProvider.get(), credentialsHolderProvider.get(), userCacheProvider.get());
  }

  public static EJUserService_Factory create(Provider<BookingModel> bookingModelProvider,
      Provider<CacheStorage> cacheStorageProvider,
      Provider<CredentialsHolder> credentialsHolderProvider,
      Provider<UserCache> userCacheProvider) {
    return new EJUserService_Factory(bookingModelProvider, cacheStorageProvider, credentialsHolderProvider, userCacheProvider);
  }

  public static EJUserService newInstance(BookingModel bookingModel, CacheStorage cacheStorage,
      CredentialsHolder credentialsHolder, UserCache userCache) {
    return new EJUserService(bookingModel, cacheStorage, credentialsHolder, userCache);
  }
}
