package com.ixrerex.droid.easyjet.ui.ancillaries.external;

import com.ixrerex.droid.easyjet.data.remote.airport.AirportLoungeRepository;

import dagger.android.d_2;
import dagger.android.support.g_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Sets the fragment's injected fields. The constructor only stores providers, and nothing is
 * fetched until injectMembers.
 */
public final class ExternalAncillariesFragment_MembersInjector implements a_2<ExternalAncillariesFragment> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<AirportLoungeRepository> airportLoungeRepositoryProvider;

  public ExternalAncillariesFragment_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider, Provider<AirportLoungeRepository> airportLoungeRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.airportLoungeRepositoryProvider = airportLoungeRepositoryProvider;
  }

  public static a_2<ExternalAncillariesFragment> create(Provider<d_2<Object>> androidInjectorProvider, Provider<AirportLoungeRepository> airportLoungeRepositoryProvider) {    return new ExternalAncillariesFragment_MembersInjector(androidInjectorProvider, airportLoungeRepositoryProvider);
  }

  @Override
  public void injectMembers(ExternalAncillariesFragment instance) {
    // The general injector goes in before the fragment's own repository field.
    g_2.a(instance, androidInjectorProvider.get());
    injectAirportLoungeRepository(instance, airportLoungeRepositoryProvider.get());
  }

  public static void injectAirportLoungeRepository(ExternalAncillariesFragment instance, AirportLoungeRepository airportLoungeRepository) {
    instance.airportLoungeRepository = airportLoungeRepository;
  }
}
