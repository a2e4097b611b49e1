/*
 * Creates the ApisRepository from a Retrofit instance through
 * RepositoryModule.provideApisRepository. The instance get() and the static method enforce the
 * same non-null result.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.domain.repository.ApisRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideApisRepositoryFactory
        implements Factory<ApisRepository> {
    private final RepositoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideApisRepositoryFactory(
            RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApisRepository get() {
        // Retrofit is taken from its provider each time get() runs, so this factory keeps no
        // Retrofit of its own.
        return provideApisRepository(module, retrofitProvider.get());
    }

    public static RepositoryModule_ProvideApisRepositoryFactory create(
            RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideApisRepositoryFactory(module, retrofitProvider);
    }

    /**
     * Fails with a NullPointerException carrying the fixed message if the module returns null.
     */
    public static ApisRepository provideApisRepository(
            RepositoryModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideApisRepository(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
