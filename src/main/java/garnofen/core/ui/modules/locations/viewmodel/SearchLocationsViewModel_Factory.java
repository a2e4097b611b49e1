/*
 * Builds a SearchLocationsViewModel from six providers: a coroutine dispatcher provider, the
 * search use case, an analytics tracker, a location wrapper, a geocoder wrapper and session data.
 * The factory only stores these providers, and nothing is resolved until get, which resolves all
 * six in that order and passes them to newInstance. create is how the component builds this
 * factory, and newInstance accepts values that are already resolved.
 */
package garnofen.core.ui.modules.locations.viewmodel;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.location.GeocoderWrapper;
import garnofen.core.utils.location.LocationWrapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsTracker;

public final class SearchLocationsViewModel_Factory implements Factory<SearchLocationsViewModel> {
  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final Provider<SearchLocationsUseCase> useCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LocationWrapper> locationWrapperProvider;

  private final Provider<GeocoderWrapper> geocoderWrapperProvider;

  private final Provider<SessionData> sessionDataProvider;

  public SearchLocationsViewModel_Factory(
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<SearchLocationsUseCase> useCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LocationWrapper> locationWrapperProvider,
      Provider<GeocoderWrapper> geocoderWrapperProvider,
      Provider<SessionData> sessionDataProvider) {
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.locationWrapperProvider = locationWrapperProvider;
    this.geocoderWrapperProvider = geocoderWrapperProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public SearchLocationsViewModel get() {
    // Arguments are resolved left to right, so if one provider throws, the providers after it are
    // never called. Whether each value is new or shared depends on the provider passed in; in the
    // component, for example, the wrapper providers are memoised while the use case provider
    // builds a new one each time.
    return newInstance(coroutinesDispatcherProvider.get(), useCaseProvider.get(), analyticsTrackerProvider.get(), locationWrapperProvider.get(), geocoderWrapperProvider.get(), sessionDataProvider.get());
  }

  public static SearchLocationsViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<SearchLocationsUseCase> useCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LocationWrapper> locationWrapperProvider,
      Provider<GeocoderWrapper> geocoderWrapperProvider,
      Provider<SessionData> sessionDataProvider) {
    return new SearchLocationsViewModel_Factory(coroutinesDispatcherProvider, useCaseProvider, analyticsTrackerProvider, locationWrapperProvider, geocoderWrapperProvider, sessionDataProvider);
  }

  /**
   * Parameter order must match the view model constructor, which takes the dispatcher provider
   * first and session data last; create and get pass their providers in this same order.
   */
  public static SearchLocationsViewModel newInstance(
      CoroutinesDispatcherProvider coroutinesDispatcherProvider, SearchLocationsUseCase useCase,
      AnalyticsTracker analyticsTracker, LocationWrapper locationWrapper,
      GeocoderWrapper geocoderWrapper, SessionData sessionData) {
    return new SearchLocationsViewModel(coroutinesDispatcherProvider, useCase, analyticsTracker, locationWrapper, geocoderWrapper, sessionData);
  }
}
