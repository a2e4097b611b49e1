/*
 * Supplies the LooknBook repository: each get resolves a Retrofit instance and asks the module to
 * build the repository from it, failing fast on a null result. create and the constructor only
 * store the module and provider, leaving all work to get.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.domain.repository.LooknBookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LookNBookModule_ProvideLooknBookRepositoryFactory implements Factory<LooknBookRepository> {
  private final LookNBookModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LookNBookModule_ProvideLooknBookRepositoryFactory(LookNBookModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LooknBookRepository get() {
    // The Retrofit provider is resolved here, on each call, not at construction.
    return provideLooknBookRepository(module, retrofitProvider.get());
  }

  public static LookNBookModule_ProvideLooknBookRepositoryFactory create(LookNBookModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LookNBookModule_ProvideLooknBookRepositoryFactory(module, retrofitProvider);
  }

  public static LooknBookRepository provideLooknBookRepository(LookNBookModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLooknBookRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
