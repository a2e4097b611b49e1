/*
 * Assembles the object graph for the location search screen and injects it into a
 * LocationsFragment. A Builder collects a SearchLocationsModule and an AppComponent. The
 * constructor keeps the AppComponent and runs initialize, which chains providers so that each
 * factory holds the providers it draws from. Objects owned by the parent are fetched from the
 * AppComponent on every get, while the module's Context, LocationWrapper and GeocoderWrapper are
 * memoised for the life of this component. Injection gives the fragment a view-model factory keyed
 * by view-model class, plus an analytics helper from the AppComponent.
 */
package garnofen.core.ui.modules.locations.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.locations.LocationsFragment;
import garnofen.core.ui.modules.locations.LocationsFragment_MembersInjector;
import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase;
import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase_Factory;
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase;
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase_Factory;
import garnofen.core.ui.modules.locations.viewmodel.DowntownViewModel;
import garnofen.core.ui.modules.locations.viewmodel.DowntownViewModel_Factory;
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel;
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.location.GeocoderWrapper;
import garnofen.core.utils.location.LocationWrapper;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

public final class DaggerSearchLocationsComponent implements SearchLocationsComponent {
  /**
   * Kept after construction because injectLocationsFragment reads the analytics helper from it at
   * injection time, not during initialize.
   */
  private final AppComponent appComponent;

  private Provider<LocationsAPI2> locationsApi2Provider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<GeocoderWrapper> providesGeocoderWrapperProvider;

  private Provider<LocationWrapper> providesLocationWrapperProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<SearchLocationsViewModel> searchLocationsViewModelProvider;

  private Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider;

  private Provider<DowntownViewModel> downtownViewModelProvider;

  private final DaggerSearchLocationsComponent searchLocationsComponent = this;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent; initialize must run here because every provider field starts out null.
   */
  private DaggerSearchLocationsComponent(SearchLocationsModule searchLocationsModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(searchLocationsModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new factory with a new two-entry map on each call, so each injected fragment gets its
   * own DaggerViewModelFactory, while the providers inside are shared by all of them.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order matters: each create call captures a provider field as it is at that moment, so a
   * provider must be assigned before any factory that takes it, or that factory would hold null
   * and fail on its first get; for example, provideContextProvider is set before the two wrapper
   * factories that read it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SearchLocationsModule searchLocationsModuleParam,
      final AppComponent appComponentParam) {
    this.locationsApi2Provider = new LocationsApi2Provider(appComponentParam);
    this.searchLocationsUseCaseProvider = SearchLocationsUseCase_Factory.create(locationsApi2Provider);
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
    // DoubleCheck makes this lazy and once per component: the module's provideContext runs on the
    // first get, and the same Context is returned after that.
    this.provideContextProvider = DoubleCheck.provider(SearchLocationsModule_ProvideContextFactory.create(searchLocationsModuleParam));
    this.providesLocationWrapperProvider = DoubleCheck.provider(SearchLocationsModule_ProvidesLocationWrapperFactory.create(searchLocationsModuleParam, provideContextProvider));
    this.providesGeocoderWrapperProvider = DoubleCheck.provider(SearchLocationsModule_ProvidesGeocoderWrapperFactory.create(searchLocationsModuleParam, provideContextProvider));
    this.sessionDataProvider = new SessionDataProvider(appComponentParam);
    // Not scoped: each get builds a new SearchLocationsViewModel with a new use case and
    // dispatcher provider, takes tracker and session data from the AppComponent, and reuses the
    // two memoised wrappers.
    this.searchLocationsViewModelProvider = SearchLocationsViewModel_Factory.create(CoroutinesDispatcherProvider_Factory.create(), searchLocationsUseCaseProvider, analyticsTrackerProvider, providesLocationWrapperProvider, providesGeocoderWrapperProvider, sessionDataProvider);
    this.downtownLocationsUseCaseProvider = DowntownLocationsUseCase_Factory.create(locationsApi2Provider);
    this.downtownViewModelProvider = DowntownViewModel_Factory.create(downtownLocationsUseCaseProvider);
  }

  private LocationsFragment injectLocationsFragment(LocationsFragment instance) {
    LocationsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    // Throws NullPointerException if the AppComponent returns null for the analytics helper, so
    // injection fails instead of leaving the field unset.
    LocationsFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider casts let the typed providers fit the map's Provider<ViewModel> value type;
    // the map holds exactly two keys, so a lookup for any other ViewModel class finds no entry.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(SearchLocationsViewModel.class, (Provider) searchLocationsViewModelProvider).put(DowntownViewModel.class, (Provider) downtownViewModelProvider).build();
  }

  @Override
  public void inject(LocationsFragment fragment) {
    injectLocationsFragment(fragment);
  }

  public static final class Builder {
    private SearchLocationsModule searchLocationsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchLocationsModule(SearchLocationsModule searchLocationsModule) {
      this.searchLocationsModule = Preconditions.checkNotNull(searchLocationsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have run: checkBuilderRequirement throws IllegalStateException naming the
     * missing class, and the setters themselves already reject null.
     */
    public SearchLocationsComponent build() {
      Preconditions.checkBuilderRequirement(searchLocationsModule, SearchLocationsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchLocationsComponent(searchLocationsModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's locationsApi2 accessor to a Provider, calling it on every get and
   * throwing NullPointerException on a null result; the two nested providers below follow the same
   * pattern.
   */
  private static final class LocationsApi2Provider implements Provider<LocationsAPI2> {
    private final AppComponent appComponent;

    LocationsApi2Provider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationsAPI2 get() {
      return Preconditions.checkNotNullFromComponent(appComponent.locationsApi2());
    }
  }

  private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    AnalyticsTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }

  private static final class SessionDataProvider implements Provider<SessionData> {
    private final AppComponent appComponent;

    SessionDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }
}
