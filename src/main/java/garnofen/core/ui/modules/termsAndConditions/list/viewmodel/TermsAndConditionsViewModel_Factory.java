/*
 * Builds TermsAndConditionsViewModel objects for Dagger from three providers: one for the
 * repository, one for the use case and one for the analytics tracker. The providers are stored at
 * construction. Each get() asks every provider for a value and passes the values to newInstance(),
 * which calls the view model constructor. create() and the public constructor give the same
 * factory.
 */
package garnofen.core.ui.modules.termsAndConditions.list.viewmodel;

import analytics.AnalyticsTracker;

import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository;
import garnofen.core.ui.modules.termsAndConditions.list.usecase.TermsAndConditionsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider;

  private final Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TermsAndConditionsViewModel_Factory(
      Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider,
      Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.termsAndConditionsRepositoryProvider = termsAndConditionsRepositoryProvider;
    this.termsAndConditionsUseCaseProvider = termsAndConditionsUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    // The providers are queried on every call, in constructor-parameter order. Whether view models
    // share dependencies or get fresh ones depends on the providers supplied, not on this factory.
    return newInstance(termsAndConditionsRepositoryProvider.get(), termsAndConditionsUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(
      Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider,
      Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TermsAndConditionsViewModel_Factory(termsAndConditionsRepositoryProvider, termsAndConditionsUseCaseProvider, analyticsTrackerProvider);
  }

  /**
   * Static, so callers that already hold the values can skip the providers. The arguments pass
   * straight through to the constructor.
   */
  public static TermsAndConditionsViewModel newInstance(
      TermsAndConditionsRepository termsAndConditionsRepository,
      TermsAndConditionsUseCase termsAndConditionsUseCase, AnalyticsTracker analyticsTracker) {
    return new TermsAndConditionsViewModel(termsAndConditionsRepository, termsAndConditionsUseCase, analyticsTracker);
  }
}
