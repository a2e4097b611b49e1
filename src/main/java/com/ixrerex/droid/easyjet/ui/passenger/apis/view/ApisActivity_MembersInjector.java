/*
 * Injects an ApisActivity with three values: the base activity's Android injector, then an
 * ApisRepository, then a LocalAnalyticSession. The three providers are captured at construction,
 * either directly or through create. injectMembers asks each of them for a value again on every
 * call. The static inject methods set one field each by assigning the activity's fields directly,
 * so those fields must be visible within this package.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.view;

import com.ixrerex.droid.easyjet.domain.repository.ApisRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import analytics.LocalAnalyticSession;
import javax.inject.Provider;

public final class ApisActivity_MembersInjector implements MembersInjector<ApisActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApisRepository> apisRepositoryProvider;

  private final Provider<LocalAnalyticSession> localAnalyticSessionProvider;

  public ApisActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApisRepository> apisRepositoryProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apisRepositoryProvider = apisRepositoryProvider;
    this.localAnalyticSessionProvider = localAnalyticSessionProvider;
  }

  public static MembersInjector<ApisActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApisRepository> apisRepositoryProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider) {
    return new ApisActivity_MembersInjector(androidInjectorProvider, apisRepositoryProvider, localAnalyticSessionProvider);
  }

  @Override
  public void injectMembers(ApisActivity instance) {
    // The base class member comes first, so superclass fields are ready before the activity's own
    // ones.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApisRepository(instance, apisRepositoryProvider.get());
    injectLocalAnalyticSession(instance, localAnalyticSessionProvider.get());
  }

  public static void injectApisRepository(ApisActivity instance,
      ApisRepository apisRepository) {
    // There is no null check; whatever the provider returned is stored as is.
    instance.apisRepository = apisRepository;
  }

  public static void injectLocalAnalyticSession(ApisActivity instance,
      LocalAnalyticSession localAnalyticSession) {
    instance.localAnalyticSession = localAnalyticSession;
  }
}
