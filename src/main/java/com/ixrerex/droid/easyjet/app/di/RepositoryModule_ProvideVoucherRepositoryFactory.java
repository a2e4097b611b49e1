/*
 * Gives a Dagger component a VoucherRepository made by RepositoryModule.provideVoucherRepository
 * from a Retrofit instance drawn from an injected provider. create() wires together the module and
 * the provider. get() resolves Retrofit and hands it to the static provideVoucherRepository.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.domain.repository.VoucherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideVoucherRepositoryFactory implements Factory<VoucherRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideVoucherRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoucherRepository get() {
    // No result is kept here, so each call resolves Retrofit and invokes the module again.
    return provideVoucherRepository(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideVoucherRepositoryFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideVoucherRepositoryFactory(module, retrofitProvider);
  }

  public static VoucherRepository provideVoucherRepository(RepositoryModule instance,
      Retrofit retrofit) {
    // A null return throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideVoucherRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
