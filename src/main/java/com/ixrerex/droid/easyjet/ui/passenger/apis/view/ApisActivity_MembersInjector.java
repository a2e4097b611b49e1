package com.ixrerex.droid.easyjet.ui.passenger.apis.view;

import com.ixrerex.droid.easyjet.domain.repository.ApisRepository;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for ApisActivity. The repository is written straight into the field, so
 * ApisActivity.apisRepository must stay visible to this package.
 */
public final class ApisActivity_MembersInjector implements MembersInjector<ApisActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<ApisRepository> apisRepositoryProvider;

  public ApisActivity_MembersInjector(Provider<d_2<Object>> androidInjectorProvider,
      Provider<ApisRepository> apisRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apisRepositoryProvider = apisRepositoryProvider;
  }

  public static MembersInjector<ApisActivity> create(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<ApisRepository> apisRepositoryProvider) {
    return new ApisActivity_MembersInjector(androidInjectorProvider, apisRepositoryProvider);
  }

  @Override
  public void injectMembers(ApisActivity instance) {
    // Completes before apisRepository is assigned. Swapping the two calls changes which happens
    // first.
    b_2.a(instance, androidInjectorProvider.get());
    injectApisRepository(instance, apisRepositoryProvider.get());
  }

  public static void injectApisRepository(ApisActivity instance,
      ApisRepository apisRepository) {
    instance.apisRepository = apisRepository;
  }
}
