package com.ixrerex.droid.easyjet.ui.passenger.apis.view;

import com.ixrerex.droid.easyjet.domain.repository.ApisRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for ApisActivity. The repository is written straight into the field, so
 * ApisActivity.apisRepository must stay visible to this package.
 */
public final class ApisActivity_MembersInjector implements MembersInjector<ApisActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApisRepository> apisRepositoryProvider;

  public ApisActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApisRepository> apisRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apisRepositoryProvider = apisRepositoryProvider;
  }

  public static MembersInjector<ApisActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApisRepository> apisRepositoryProvider) {
    return new ApisActivity_MembersInjector(androidInjectorProvider, apisRepositoryProvider);
  }

  @Override
  public void injectMembers(ApisActivity instance) {
    // Completes before apisRepository is assigned. Swapping the two calls changes which happens
    // first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApisRepository(instance, apisRepositoryProvider.get());
  }

  public static void injectApisRepository(ApisActivity instance,
      ApisRepository apisRepository) {
    instance.apisRepository = apisRepository;
  }
}
