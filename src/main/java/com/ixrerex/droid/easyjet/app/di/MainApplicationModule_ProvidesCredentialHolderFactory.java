/*
 * Supplies a CredentialsHolder to the Dagger graph by taking a CacheStorage from its provider and
 * passing it to MainApplicationModule.providesCredentialHolder. Both the instance get() path and
 * the static path run through the same null check, so a module method that returns null fails at
 * once with a NullPointerException instead of injecting null into dependants.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.easyjet.data.remote.profile.CredentialsHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_ProvidesCredentialHolderFactory implements Factory<CredentialsHolder> {
    private final MainApplicationModule module;

    private final Provider<CacheStorage> cacheStorageProvider;

    public MainApplicationModule_ProvidesCredentialHolderFactory(
            MainApplicationModule module, Provider<CacheStorage> cacheStorageProvider) {
        this.module = module;
        this.cacheStorageProvider = cacheStorageProvider;
    }

    @Override
    public CredentialsHolder get() {
        // The CacheStorage is fetched anew on every call, so whether holders share one storage
        // depends on how the provider passed in is scoped.
        return providesCredentialHolder(module, cacheStorageProvider.get());
    }

    public static MainApplicationModule_ProvidesCredentialHolderFactory create(
            MainApplicationModule module, Provider<CacheStorage> cacheStorageProvider) {
        return new MainApplicationModule_ProvidesCredentialHolderFactory(module, cacheStorageProvider);
    }

    public static CredentialsHolder providesCredentialHolder(MainApplicationModule instance, CacheStorage cacheStorage) {
        return Preconditions.checkNotNull(
                instance.providesCredentialHolder(cacheStorage),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
