/*
 * Creates UserDetailsViewModel objects for Dagger from seven providers: session data, languages,
 * the flight-number-required flag, the coroutine dispatcher provider, the insurance selection use
 * case, the analytics tracker and loyalty. The providers are stored once. Every get() takes one
 * value from each, in constructor order, and hands them to newInstance(), which passes them
 * unchanged to the view model constructor.
 */
package garnofen.core.ui.modules.user;

import analytics.AnalyticsTracker;

import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserDetailsViewModel_Factory implements Factory<UserDetailsViewModel> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Languages> languagesProvider;

  /**
   * The flag comes boxed from its provider and is unboxed into newInstance's primitive boolean
   * parameter, so a null from this provider raises NullPointerException inside get().
   */
  private final Provider<Boolean> flightNumberRequiredProvider;

  /**
   * Named after its type: it holds a Provider of CoroutinesDispatcherProvider, not a dispatcher.
   */
  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Loyalty> loyaltyProvider;

  public UserDetailsViewModel_Factory(Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider,
      Provider<Boolean> flightNumberRequiredProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Loyalty> loyaltyProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.flightNumberRequiredProvider = flightNumberRequiredProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.selectInsuranceUseCaseProvider = selectInsuranceUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.loyaltyProvider = loyaltyProvider;
  }

  @Override
  public UserDetailsViewModel get() {
    // If any provider throws, creation stops before the constructor runs, and the providers after
    // it in the argument list are not queried.
    return newInstance(sessionDataProvider.get(), languagesProvider.get(), flightNumberRequiredProvider.get(), coroutinesDispatcherProvider.get(), selectInsuranceUseCaseProvider.get(), analyticsTrackerProvider.get(), loyaltyProvider.get());
  }

  /**
   * A static equivalent of the constructor, which the driver-details component calls with its own
   * provider fields.
   */
  public static UserDetailsViewModel_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider,
      Provider<Boolean> flightNumberRequiredProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Loyalty> loyaltyProvider) {
    return new UserDetailsViewModel_Factory(sessionDataProvider, languagesProvider, flightNumberRequiredProvider, coroutinesDispatcherProvider, selectInsuranceUseCaseProvider, analyticsTrackerProvider, loyaltyProvider);
  }

  public static UserDetailsViewModel newInstance(SessionData sessionData, Languages languages,
      boolean flightNumberRequired, CoroutinesDispatcherProvider coroutinesDispatcherProvider,
      SelectInsuranceUseCase selectInsuranceUseCase, AnalyticsTracker analyticsTracker,
      Loyalty loyalty) {
    return new UserDetailsViewModel(sessionData, languages, flightNumberRequired, coroutinesDispatcherProvider, selectInsuranceUseCase, analyticsTracker, loyalty);
  }
}
