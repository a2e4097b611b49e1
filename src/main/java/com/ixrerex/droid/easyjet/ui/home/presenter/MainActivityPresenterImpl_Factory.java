/*
 * Builds MainActivityPresenterImpl instances for Dagger's dependency graph. One Provider is kept
 * for each of the presenter's nine constructor dependencies. Each call to get asks every provider
 * for a value at that moment and passes the results to newInstance, which calls the constructor.
 * As a result, each get call returns a new presenter. Whether the dependencies it receives are
 * shared or new depends on each provider's binding.
 */
package com.ixrerex.droid.easyjet.ui.home.presenter;

import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager;
import com.ixrerex.droid.easyjet.data.local.manager.BookingCacheManager;
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager;
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightsTrackerRepository;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenterImpl_Factory implements Factory<MainActivityPresenterImpl> {
  /**
   * Each provider is held, not resolved, at construction; values are pulled only when get runs.
   */
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<EngageClientRx> engageClientRxProvider;

  private final Provider<EJAccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<BoardingPassCacheManager> boardingPassCacheManagerProvider;

  private final Provider<FlightsTrackerRepository> flightsTrackerRepositoryProvider;

  private final Provider<MyFlightManager> myFlightManagerProvider;

  private final Provider<BookingCacheManager> bookingCacheManagerProvider;

  private final Provider<MediatorRestManager> mediatorRestApiProvider;

  /**
   * The parameter order matches the constructor of MainActivityPresenterImpl, with the user
   * service fourth, rather than the order of that class's fields.
   */
  public MainActivityPresenterImpl_Factory(Provider<FeatureManager> featureManagerProvider,
      Provider<EngageClientRx> engageClientRxProvider,
      Provider<EJAccessibilityUtils> accessibilityUtilsProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BoardingPassCacheManager> boardingPassCacheManagerProvider,
      Provider<FlightsTrackerRepository> flightsTrackerRepositoryProvider,
      Provider<MyFlightManager> myFlightManagerProvider,
      Provider<BookingCacheManager> bookingCacheManagerProvider,
      Provider<MediatorRestManager> mediatorRestApiProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.engageClientRxProvider = engageClientRxProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.userServiceProvider = userServiceProvider;
    this.boardingPassCacheManagerProvider = boardingPassCacheManagerProvider;
    this.flightsTrackerRepositoryProvider = flightsTrackerRepositoryProvider;
    this.myFlightManagerProvider = myFlightManagerProvider;
    this.bookingCacheManagerProvider = bookingCacheManagerProvider;
    this.mediatorRestApiProvider = mediatorRestApiProvider;
  }

  @Override
  public MainActivityPresenterImpl get() {
    // Each provider is called once per get, so a provider that yields new objects gives each
    // presenter its own instance of that dependency.
    return newInstance(featureManagerProvider.get(), engageClientRxProvider.get(), accessibilityUtilsProvider.get(), userServiceProvider.get(), boardingPassCacheManagerProvider.get(), flightsTrackerRepositoryProvider.get(), myFlightManagerProvider.get(), bookingCacheManagerProvider.get(), mediatorRestApiProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers in a new factory and resolves none of them
   * yet.
   */
  public static MainActivityPresenterImpl_Factory create(
      Provider<FeatureManager> featureManagerProvider,
      Provider<EngageClientRx> engageClientRxProvider,
      Provider<EJAccessibilityUtils> accessibilityUtilsProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BoardingPassCacheManager> boardingPassCacheManagerProvider,
      Provider<FlightsTrackerRepository> flightsTrackerRepositoryProvider,
      Provider<MyFlightManager> myFlightManagerProvider,
      Provider<BookingCacheManager> bookingCacheManagerProvider,
      Provider<MediatorRestManager> mediatorRestApiProvider) {
    return new MainActivityPresenterImpl_Factory(featureManagerProvider, engageClientRxProvider, accessibilityUtilsProvider, userServiceProvider, boardingPassCacheManagerProvider, flightsTrackerRepositoryProvider, myFlightManagerProvider, bookingCacheManagerProvider, mediatorRestApiProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a presenter directly, bypassing the
   * providers; get routes through here too.
   */
  public static MainActivityPresenterImpl newInstance(FeatureManager featureManager,
      EngageClientRx engageClientRx, EJAccessibilityUtils accessibilityUtils,
      EJUserService userService, BoardingPassCacheManager boardingPassCacheManager,
      FlightsTrackerRepository flightsTrackerRepository, MyFlightManager myFlightManager,
      BookingCacheManager bookingCacheManager, MediatorRestManager mediatorRestApi) {
    return new MainActivityPresenterImpl(featureManager, engageClientRx, accessibilityUtils, userService, boardingPassCacheManager, flightsTrackerRepository, myFlightManager, bookingCacheManager, mediatorRestApi);
  }
}
