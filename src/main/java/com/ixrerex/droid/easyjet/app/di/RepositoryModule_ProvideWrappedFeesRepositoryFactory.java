/*
 * Supplies a WrappedFeesRepository on demand. Each get call fetches a Retrofit instance from its
 * provider and passes it to the module's provide method, failing fast if that method returns null.
 * The factory holds no repository itself, so each get call asks the module again.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.domain.repository.WrappedFeesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideWrappedFeesRepositoryFactory implements Factory<WrappedFeesRepository> {
    private final RepositoryModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideWrappedFeesRepositoryFactory(RepositoryModule module,
                                                                Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WrappedFeesRepository get() {
        // Retrofit is resolved at each get call rather than when the factory is created.
        return provideWrappedFeesRepository(module, retrofitProvider.get());
    }

    public static RepositoryModule_ProvideWrappedFeesRepositoryFactory create(RepositoryModule module,
                                                                             Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideWrappedFeesRepositoryFactory(module, retrofitProvider);
    }

    public static WrappedFeesRepository provideWrappedFeesRepository(RepositoryModule instance, Retrofit retrofit) {
        // If the module returns null, this throws a NullPointerException with the message below
        // instead of passing null to the caller.
        return Preconditions.checkNotNull(instance.provideWrappedFeesRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
