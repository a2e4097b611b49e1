/*
 * Creates the FlightTrackerRepository by passing a Retrofit instance to
 * RepositoryModule.provideFlightTrackerRepository. Its only dependency is Retrofit, held as a
 * provider so it is resolved when a repository is requested rather than at construction.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideFlightTrackerRepositoryFactory
        implements Factory<FlightTrackerRepository> {
    private final RepositoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideFlightTrackerRepositoryFactory(
            RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FlightTrackerRepository get() {
        // A fresh lookup on the Retrofit provider happens on each call; scoping of that provider
        // decides whether Retrofit is shared.
        return provideFlightTrackerRepository(module, retrofitProvider.get());
    }

    public static RepositoryModule_ProvideFlightTrackerRepositoryFactory create(
            RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideFlightTrackerRepositoryFactory(module, retrofitProvider);
    }

    /**
     * Non-null guard: a null module result becomes a NullPointerException here.
     */
    public static FlightTrackerRepository provideFlightTrackerRepository(
            RepositoryModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideFlightTrackerRepository(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
