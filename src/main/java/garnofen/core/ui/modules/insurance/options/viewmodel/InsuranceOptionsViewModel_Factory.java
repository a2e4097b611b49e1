/*
 * Builds InsuranceOptionsViewModel objects from seven injected providers. The constructor and
 * create only store the providers and call none of them. Each get() call asks every provider for a
 * value and passes the results to newInstance, which calls the view model constructor. Code that
 * already holds the dependencies can call newInstance directly and skip the providers.
 */
package garnofen.core.ui.modules.insurance.options.viewmodel;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIDataMapper;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase;
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsTracker;

/**
 * Holds providers rather than built objects, so creating this factory builds no dependencies; a
 * provider that throws fails only when get() runs.
 */
public final class InsuranceOptionsViewModel_Factory implements Factory<InsuranceOptionsViewModel> {
  private final Provider<InsuranceOptionsUseCase> useCaseProvider;

  private final Provider<PremiumInsuranceUseCase> insuranceUseCaseProvider;

  private final Provider<InpathPayloadUseCase> inPathPayloadUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<InsuranceUIDataMapper> insuranceUIDataMapperProvider;

  private final Provider<SessionData> sessionDataProvider;

  public InsuranceOptionsViewModel_Factory(
      Provider<InsuranceOptionsUseCase> useCaseProvider,
      Provider<PremiumInsuranceUseCase> insuranceUseCaseProvider,
      Provider<InpathPayloadUseCase> inPathPayloadUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<InsuranceUIDataMapper> insuranceUIDataMapperProvider,
      Provider<SessionData> sessionDataProvider) {
    this.useCaseProvider = useCaseProvider;
    this.insuranceUseCaseProvider = insuranceUseCaseProvider;
    this.inPathPayloadUseCaseProvider = inPathPayloadUseCaseProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.insuranceUIDataMapperProvider = insuranceUIDataMapperProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Calls all seven providers on every call and builds a new view model each time. Whether the
   * dependencies are shared between those view models depends on how each provider was made.
   */
  @Override
  public InsuranceOptionsViewModel get() {
    return newInstance(
        useCaseProvider.get(),
        insuranceUseCaseProvider.get(),
        inPathPayloadUseCaseProvider.get(),
        coroutinesDispatcherProvider.get(),
        analyticsTrackerProvider.get(),
        insuranceUIDataMapperProvider.get(),
        sessionDataProvider.get());
  }

  /**
   * Same as calling the constructor; all seven parameter types differ, so passing arguments in the
   * wrong order fails to compile rather than silently wiring the wrong dependency.
   */
  public static InsuranceOptionsViewModel_Factory create(
      Provider<InsuranceOptionsUseCase> useCaseProvider,
      Provider<PremiumInsuranceUseCase> insuranceUseCaseProvider,
      Provider<InpathPayloadUseCase> inPathPayloadUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<InsuranceUIDataMapper> insuranceUIDataMapperProvider,
      Provider<SessionData> sessionDataProvider) {
    return new InsuranceOptionsViewModel_Factory(useCaseProvider, insuranceUseCaseProvider, inPathPayloadUseCaseProvider, coroutinesDispatcherProvider, analyticsTrackerProvider, insuranceUIDataMapperProvider, sessionDataProvider);
  }

  /**
   * The argument order matches get(): options use case, premium use case, payload use case,
   * dispatcher provider, tracker, mapper, session data. No null checks are applied here.
   */
  public static InsuranceOptionsViewModel newInstance(InsuranceOptionsUseCase iouc,
      PremiumInsuranceUseCase piuc, InpathPayloadUseCase ipuc,
      CoroutinesDispatcherProvider provider, AnalyticsTracker analyticsTracker,
      InsuranceUIDataMapper mapper, SessionData data) {
    return new InsuranceOptionsViewModel(iouc, piuc, ipuc, provider, analyticsTracker, mapper, data);
  }
}
