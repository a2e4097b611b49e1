/*
 * Creates the AirportLoungeRepository by passing a Retrofit instance from the graph to
 * RepositoryModule.provideAirportLoungeRepository. Like the other repository factories in this
 * package, it depends on nothing but Retrofit.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.data.remote.airport.AirportLoungeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideAirportLoungeRepositoryFactory
        implements Factory<AirportLoungeRepository> {
    private final RepositoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideAirportLoungeRepositoryFactory(
            RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AirportLoungeRepository get() {
        // Asks the provider for Retrofit on every call; any sharing of one Retrofit comes from how
        // that provider is scoped.
        return provideAirportLoungeRepository(module, retrofitProvider.get());
    }

    public static RepositoryModule_ProvideAirportLoungeRepositoryFactory create(
            RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideAirportLoungeRepositoryFactory(module, retrofitProvider);
    }

    /**
     * Static path for callers holding the module and Retrofit directly; a null repository from the
     * module throws a NullPointerException.
     */
    public static AirportLoungeRepository provideAirportLoungeRepository(
            RepositoryModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideAirportLoungeRepository(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
