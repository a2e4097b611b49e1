/*
 * Builds AvailabilityViewModel objects from sixteen providers. get resolves each provider once per
 * call, in declaration order, and passes the values to newInstance, which hands them by position
 * to the view model constructor. create only stores the providers in a new factory and calls none
 * of them. Because newInstance uses new, every get returns a separate view model; keeping one
 * instance alive across calls is left to whatever holds this factory.
 */
package garnofen.core.ui.modules.vehicle.list;

import garnofen.core.data.Settings;
import garnofen.core.data.session.SessionData;
import garnofen.core.logging.LogsProxy;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.AddRecentSearchUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.ConnectivityManager;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsTracker;

public final class AvailabilityViewModel_Factory implements Factory<AvailabilityViewModel> {
  /**
   * The only String dependency in the list, so the type system cannot catch a different String
   * binding supplied here; it must stay first in the constructor, in create and in newInstance.
   */
  private final Provider<String> implementationIDProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  private final Provider<AppConfigsRepository> appConfigsRepositoryProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  private final Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider;

  /**
   * SessionData is also requested by VehicleInteractor, VehiclePresenter and both detail use cases
   * in these files; whether they all receive one object depends on how SessionData is bound, not
   * on these factories.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<LogsProxy> logsProxyProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider;

  private final Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<Reporting> reportingProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Stores all sixteen providers without calling any of them, so building this factory resolves no
   * dependency, and all construction is deferred to get.
   */
  public AvailabilityViewModel_Factory(Provider<String> implementationIDProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<AppConfigsRepository> appConfigsRepositoryProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<LogsProxy> logsProxyProvider, Provider<CTSettings> ctSettingsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider,
      Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider, Provider<Tagging> taggingProvider,
      Provider<Reporting> reportingProvider, Provider<Settings> settingsProvider) {
    this.implementationIDProvider = implementationIDProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.appConfigsRepositoryProvider = appConfigsRepositoryProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.addRecentSearchUseCaseProvider = addRecentSearchUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.zeroExcessFilterUseCaseProvider = zeroExcessFilterUseCaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.logsProxyProvider = logsProxyProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.supplierBenefitsUseCaseProvider = supplierBenefitsUseCaseProvider;
    this.getLoyaltyUseCaseProvider = getLoyaltyUseCaseProvider;
    this.taggingProvider = taggingProvider;
    this.reportingProvider = reportingProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AvailabilityViewModel get() {
    // Resolves strictly left to right. For example, if the eighth provider,
    // connectivityManagerProvider, throws, the first seven values have already been obtained but
    // are dropped, and no view model is built.
    return newInstance(implementationIDProvider.get(), dispatchersProvider.get(), appConfigsRepositoryProvider.get(), filtersInteractorProvider.get(), addRecentSearchUseCaseProvider.get(), sessionDataProvider.get(), zeroExcessFilterUseCaseProvider.get(), connectivityManagerProvider.get(), logsProxyProvider.get(), ctSettingsProvider.get(), analyticsTrackerProvider.get(), supplierBenefitsUseCaseProvider.get(), getLoyaltyUseCaseProvider.get(), taggingProvider.get(), reportingProvider.get(), settingsProvider.get());
  }

  /**
   * Wraps the providers and does nothing else; its parameter list has the same order as the
   * constructor, so code that calls create must pass the providers in exactly this sequence.
   */
  public static AvailabilityViewModel_Factory create(Provider<String> implementationIDProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<AppConfigsRepository> appConfigsRepositoryProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<LogsProxy> logsProxyProvider, Provider<CTSettings> ctSettingsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider,
      Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider, Provider<Tagging> taggingProvider,
      Provider<Reporting> reportingProvider, Provider<Settings> settingsProvider) {
    return new AvailabilityViewModel_Factory(implementationIDProvider, dispatchersProvider, appConfigsRepositoryProvider, filtersInteractorProvider, addRecentSearchUseCaseProvider, sessionDataProvider, zeroExcessFilterUseCaseProvider, connectivityManagerProvider, logsProxyProvider, ctSettingsProvider, analyticsTrackerProvider, supplierBenefitsUseCaseProvider, getLoyaltyUseCaseProvider, taggingProvider, reportingProvider, settingsProvider);
  }

  /**
   * The last parameter is named appSettings but is filled from settingsProvider. Its type is the
   * Settings class from garnofen.core.data, which is separate from the CTSettings passed earlier
   * in the list.
   */
  public static AvailabilityViewModel newInstance(String implementationID,
      CoroutinesDispatcherProvider dispatchers, AppConfigsRepository appConfigsRepository,
      FiltersInteractor filtersInteractor, AddRecentSearchUseCase addRecentSearchUseCase,
      SessionData sessionData, ZeroExcessFilterUseCase zeroExcessFilterUseCase,
      ConnectivityManager connectivityManager, LogsProxy logsProxy, CTSettings ctSettings,
      AnalyticsTracker analyticsTracker, SupplierBenefitsUseCase supplierBenefitsUseCase,
      GetLoyaltyUseCase getLoyaltyUseCase, Tagging tagging, Reporting reporting,
      Settings appSettings) {
    // Performs no checks on its arguments; whatever each provider returned, null included, reaches
    // the view model constructor as it is.
    return new AvailabilityViewModel(implementationID, dispatchers, appConfigsRepository, filtersInteractor, addRecentSearchUseCase, sessionData, zeroExcessFilterUseCase, connectivityManager, logsProxy, ctSettings, analyticsTracker, supplierBenefitsUseCase, getLoyaltyUseCase, tagging, reporting, appSettings);
  }
}
