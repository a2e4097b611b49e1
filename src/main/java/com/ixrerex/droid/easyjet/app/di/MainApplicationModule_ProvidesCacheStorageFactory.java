/*
 * Supplies the CacheStorage that the module builds on top of SharedPreferences; get resolves the
 * preferences provider and passes the result to the module, and a null from the module throws.
 */
package com.ixrerex.droid.easyjet.app.di;

import android.content.SharedPreferences;

import com.ixrerex.droid.common.store.CacheStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_ProvidesCacheStorageFactory implements Factory<CacheStorage> {
  private final MainApplicationModule module;

  /**
   * Resolved lazily in get, so building this factory never resolves the preferences.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public MainApplicationModule_ProvidesCacheStorageFactory(MainApplicationModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CacheStorage get() {
    return providesCacheStorage(module, preferencesProvider.get());
  }

  public static MainApplicationModule_ProvidesCacheStorageFactory create(
      MainApplicationModule module, Provider<SharedPreferences> preferencesProvider) {
    return new MainApplicationModule_ProvidesCacheStorageFactory(module, preferencesProvider);
  }

  public static CacheStorage providesCacheStorage(MainApplicationModule instance,
      SharedPreferences preferences) {
    // The static form lets a caller that already holds SharedPreferences build the storage without
    // any provider.
    return Preconditions.checkNotNull(instance.providesCacheStorage(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
