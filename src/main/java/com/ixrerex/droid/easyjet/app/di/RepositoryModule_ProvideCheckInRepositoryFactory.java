/*
 * Creates the CheckInRepository from a Retrofit instance through
 * RepositoryModule.provideCheckInRepository. Instances come either from get() on a factory or from
 * the static method, with the same non-null rule.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideCheckInRepositoryFactory
        implements Factory<CheckInRepository> {
    private final RepositoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideCheckInRepositoryFactory(
            RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CheckInRepository get() {
        // Retrofit is requested from the provider every time, so this factory keeps no state
        // between calls.
        return provideCheckInRepository(module, retrofitProvider.get());
    }

    public static RepositoryModule_ProvideCheckInRepositoryFactory create(
            RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideCheckInRepositoryFactory(module, retrofitProvider);
    }

    /**
     * Throws a NullPointerException with the fixed message when the module returns null.
     */
    public static CheckInRepository provideCheckInRepository(
            RepositoryModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideCheckInRepository(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
