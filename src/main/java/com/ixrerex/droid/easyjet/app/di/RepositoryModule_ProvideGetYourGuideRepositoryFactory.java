/*
 * Creates the GetYourGuideRepository from Retrofit through
 * RepositoryModule.provideGetYourGuideRepository. Like the other Retrofit-only repository
 * factories, it keeps the module and a Retrofit provider and resolves Retrofit only when a
 * repository is requested.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideGetYourGuideRepositoryFactory
        implements Factory<GetYourGuideRepository> {
    private final RepositoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideGetYourGuideRepositoryFactory(
            RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GetYourGuideRepository get() {
        // Each call looks up Retrofit again and routes through the static method, so both paths
        // apply the same null check.
        return provideGetYourGuideRepository(module, retrofitProvider.get());
    }

    public static RepositoryModule_ProvideGetYourGuideRepositoryFactory create(
            RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideGetYourGuideRepositoryFactory(module, retrofitProvider);
    }

    /**
     * A null result from the module throws a NullPointerException instead of returning null.
     */
    public static GetYourGuideRepository provideGetYourGuideRepository(
            RepositoryModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideGetYourGuideRepository(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
