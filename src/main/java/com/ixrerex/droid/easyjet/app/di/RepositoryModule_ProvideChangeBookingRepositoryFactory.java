/*
 * Creates the ChangeBookingRepository by passing Retrofit to
 * RepositoryModule.provideChangeBookingRepository. It holds no state beyond the module and the
 * Retrofit provider, both fixed at construction.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideChangeBookingRepositoryFactory
        implements Factory<ChangeBookingRepository> {
    private final RepositoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideChangeBookingRepositoryFactory(
            RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ChangeBookingRepository get() {
        // Resolves Retrofit on each call and hands it straight to the static method, so both paths
        // share one null check.
        return provideChangeBookingRepository(module, retrofitProvider.get());
    }

    public static RepositoryModule_ProvideChangeBookingRepositoryFactory create(
            RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideChangeBookingRepositoryFactory(module, retrofitProvider);
    }

    /**
     * A null repository from the module raises a NullPointerException here instead of reaching
     * injected fields.
     */
    public static ChangeBookingRepository provideChangeBookingRepository(
            RepositoryModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideChangeBookingRepository(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
