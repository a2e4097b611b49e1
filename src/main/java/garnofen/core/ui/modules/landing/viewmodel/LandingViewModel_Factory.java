/*
 * Constructs LandingViewModel from thirteen dependencies: two identifier strings, four landing use
 * cases plus a loyalty use case, an app-config repository, a locale, a dispatcher holder, an
 * analytics tracker, session data and a reporting helper. Each dependency arrives as a Provider
 * kept in a final field, and nothing is resolved until get() runs. get() reads every provider
 * once, left to right in constructor order, and forwards the results to newInstance, which invokes
 * the view model constructor. The static create() is an alternative to the public constructor with
 * identical parameters.
 */
package garnofen.core.ui.modules.landing.viewmodel;

import garnofen.core.data.session.SessionData;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingSalesUseCase;
import garnofen.core.ui.modules.landing.usecase.SupplierLogoUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Reporting;

import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsTracker;

public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  /**
   * clientIdProvider and implementationIDProvider are both Provider<String>; they are told apart
   * solely by being the first and second constructor arguments, so reordering them compiles but
   * silently swaps the two identifiers inside the view model.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> implementationIDProvider;

  private final Provider<LandingBookingsUseCase> bookingUseCaseProvider;

  private final Provider<LandingRecentSearchUseCase> recentSearchUseCaseProvider;

  private final Provider<SupplierLogoUseCase> supplierLogoUseCaseProvider;

  private final Provider<AppConfigsRepository> configsRepositoryProvider;

  private final Provider<LandingSalesUseCase> salesUseCaseProvider;

  private final Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider;

  /**
   * The Locale is obtained on each get() call, so a view model built later receives whatever
   * locale the provider returns at that time rather than one captured when the factory was
   * created.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Reporting> reportingProvider;

  /**
   * Only stores references; no provider is called here, so constructing the factory cannot fail
   * because a dependency is unavailable.
   */
  public LandingViewModel_Factory(Provider<String> clientIdProvider,
      Provider<String> implementationIDProvider,
      Provider<LandingBookingsUseCase> bookingUseCaseProvider,
      Provider<LandingRecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<SupplierLogoUseCase> supplierLogoUseCaseProvider,
      Provider<AppConfigsRepository> configsRepositoryProvider,
      Provider<LandingSalesUseCase> salesUseCaseProvider,
      Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider, Provider<Locale> localeProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionData> sessionDataProvider, Provider<Reporting> reportingProvider) {
    this.clientIdProvider = clientIdProvider;
    this.implementationIDProvider = implementationIDProvider;
    this.bookingUseCaseProvider = bookingUseCaseProvider;
    this.recentSearchUseCaseProvider = recentSearchUseCaseProvider;
    this.supplierLogoUseCaseProvider = supplierLogoUseCaseProvider;
    this.configsRepositoryProvider = configsRepositoryProvider;
    this.salesUseCaseProvider = salesUseCaseProvider;
    this.loyaltyUseCaseProvider = loyaltyUseCaseProvider;
    this.localeProvider = localeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.reportingProvider = reportingProvider;
  }

  @Override
  public LandingViewModel get() {
    // If any provider throws, the call aborts before the view model constructor runs, and the
    // providers listed earlier will already have been queried. A new LandingViewModel is created
    // per call.
    return newInstance(clientIdProvider.get(), implementationIDProvider.get(), bookingUseCaseProvider.get(), recentSearchUseCaseProvider.get(), supplierLogoUseCaseProvider.get(), configsRepositoryProvider.get(), salesUseCaseProvider.get(), loyaltyUseCaseProvider.get(), localeProvider.get(), dispatchersProvider.get(), analyticsTrackerProvider.get(), sessionDataProvider.get(), reportingProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the thirteen providers are kept as given and not
   * invoked here.
   */
  public static LandingViewModel_Factory create(Provider<String> clientIdProvider,
      Provider<String> implementationIDProvider,
      Provider<LandingBookingsUseCase> bookingUseCaseProvider,
      Provider<LandingRecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<SupplierLogoUseCase> supplierLogoUseCaseProvider,
      Provider<AppConfigsRepository> configsRepositoryProvider,
      Provider<LandingSalesUseCase> salesUseCaseProvider,
      Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider, Provider<Locale> localeProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionData> sessionDataProvider, Provider<Reporting> reportingProvider) {
    return new LandingViewModel_Factory(clientIdProvider, implementationIDProvider, bookingUseCaseProvider, recentSearchUseCaseProvider, supplierLogoUseCaseProvider, configsRepositoryProvider, salesUseCaseProvider, loyaltyUseCaseProvider, localeProvider, dispatchersProvider, analyticsTrackerProvider, sessionDataProvider, reportingProvider);
  }

  /**
   * Lets code that already holds concrete dependencies build the view model without wrapping them
   * in providers; the argument order matches get() and the constructor exactly.
   */
  public static LandingViewModel newInstance(String clientId, String implementationID,
      LandingBookingsUseCase bookingUseCase, LandingRecentSearchUseCase recentSearchUseCase,
      SupplierLogoUseCase supplierLogoUseCase, AppConfigsRepository configsRepository,
      LandingSalesUseCase salesUseCase, GetLoyaltyUseCase loyaltyUseCase, Locale locale,
      CoroutinesDispatcherProvider dispatchers, AnalyticsTracker analyticsTracker,
      SessionData sessionData, Reporting reporting) {
    return new LandingViewModel(clientId, implementationID, bookingUseCase, recentSearchUseCase, supplierLogoUseCase, configsRepository, salesUseCase, loyaltyUseCase, locale, dispatchers, analyticsTracker, sessionData, reporting);
  }
}
