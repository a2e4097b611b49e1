/*
 * Creates the BookingRepository from two dependencies, a CacheStorage and a Retrofit instance,
 * passed to RepositoryModule.provideBookingRepository. It is the only repository factory in this
 * package that also needs CacheStorage, the same type that
 * MainApplicationModule_ProvidesCredentialHolderFactory consumes.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideBookingRepositoryFactory
        implements Factory<BookingRepository> {
    private final RepositoryModule module;

    /**
     * The storage handed to the repository; whether it is the same store that credentials use
     * depends on the provider's scoping.
     */
    private final Provider<CacheStorage> cacheStorageProvider;

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideBookingRepositoryFactory(
            RepositoryModule module,
            Provider<CacheStorage> cacheStorageProvider,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.cacheStorageProvider = cacheStorageProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BookingRepository get() {
        // CacheStorage is resolved before Retrofit, matching the module method's parameter order,
        // and both are fetched on every call.
        return provideBookingRepository(
                module, cacheStorageProvider.get(), retrofitProvider.get());
    }

    public static RepositoryModule_ProvideBookingRepositoryFactory create(
            RepositoryModule module,
            Provider<CacheStorage> cacheStorageProvider,
            Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideBookingRepositoryFactory(
                module, cacheStorageProvider, retrofitProvider);
    }

    public static BookingRepository provideBookingRepository(
            RepositoryModule instance, CacheStorage cacheStorage, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideBookingRepository(cacheStorage, retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
