/*
 * Supplies a UserProfileRepository to a Dagger component by passing a Retrofit instance and an
 * EJUserService, both taken from injected providers, to RepositoryModule.provideUserRepository.
 * create() builds the factory from the module and the two providers. get() resolves both
 * dependencies and delegates to the static provideUserRepository, which callers can also use
 * directly.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserProfileRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<EJUserService> userServiceProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider, Provider<EJUserService> userServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserProfileRepository get() {
    // Retrofit is resolved before EJUserService, matching the argument order. Nothing is cached,
    // so each call goes through the module again.
    return provideUserRepository(module, retrofitProvider.get(), userServiceProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider, Provider<EJUserService> userServiceProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, retrofitProvider, userServiceProvider);
  }

  public static UserProfileRepository provideUserRepository(RepositoryModule instance,
      Retrofit retrofit, EJUserService userService) {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideUserRepository(retrofit, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
