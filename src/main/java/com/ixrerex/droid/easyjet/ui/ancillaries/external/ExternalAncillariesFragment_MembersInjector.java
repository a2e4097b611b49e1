/*
 * Sets the two injected members of ExternalAncillariesFragment from stored providers.
 * injectMembers first supplies the Android injector through the DaggerFragment injector, then the
 * airport lounge repository through this class's static setter. Each call fetches fresh values
 * from both providers.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.external;

import com.ixrerex.droid.easyjet.data.remote.airport.AirportLoungeRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalAncillariesFragment_MembersInjector implements MembersInjector<ExternalAncillariesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * get() is called once per injectMembers call, so an unscoped binding yields a new repository
   * for each injected fragment.
   */
  private final Provider<AirportLoungeRepository> airportLoungeRepositoryProvider;

  public ExternalAncillariesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AirportLoungeRepository> airportLoungeRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.airportLoungeRepositoryProvider = airportLoungeRepositoryProvider;
  }

  public static MembersInjector<ExternalAncillariesFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AirportLoungeRepository> airportLoungeRepositoryProvider) {    return new ExternalAncillariesFragment_MembersInjector(androidInjectorProvider, airportLoungeRepositoryProvider);
  }

  @Override
  public void injectMembers(ExternalAncillariesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAirportLoungeRepository(instance, airportLoungeRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so airportLoungeRepository on the fragment must be at least
   * package-private; because it is static, other injectors can call it too.
   */
  public static void injectAirportLoungeRepository(ExternalAncillariesFragment instance, AirportLoungeRepository airportLoungeRepository) {
    instance.airportLoungeRepository = airportLoungeRepository;
  }
}
