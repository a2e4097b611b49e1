/*
 * Builds BasketSummaryViewModel instances for Dagger by taking four dependencies from their
 * Providers and passing them to the view model's constructor. The factory route keeps the
 * providers and resolves them again on every get(). The static newInstance lets a caller that
 * already holds the four values build the view model directly.
 */
package garnofen.core.ui.modules.basketSummary.model;

import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsTracker;

public final class BasketSummaryViewModel_Factory implements Factory<BasketSummaryViewModel> {
  private final Provider<Languages> languagesProvider;

  private final Provider<PaymentSummaryInteractor> interactorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider;

  @Override
  public BasketSummaryViewModel get() {
    // Every call resolves all four providers in constructor-argument order: languages, interactor,
    // tracker, loyalty use case. Each Provider's own binding decides whether the view model gets a
    // fresh or a shared dependency, not this factory.
    return newInstance(languagesProvider.get(), interactorProvider.get(), analyticsTrackerProvider.get(), loyaltyUseCaseProvider.get());
  }

  public BasketSummaryViewModel_Factory(Provider<Languages> languagesProvider,
      Provider<PaymentSummaryInteractor> interactorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider) {
    this.languagesProvider = languagesProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.loyaltyUseCaseProvider = loyaltyUseCaseProvider;
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public static BasketSummaryViewModel_Factory create(Provider<Languages> languagesProvider,
      Provider<PaymentSummaryInteractor> interactorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider) {
    return new BasketSummaryViewModel_Factory(languagesProvider, interactorProvider, analyticsTrackerProvider, loyaltyUseCaseProvider);
  }

  /**
   * Used by get() and open to direct callers; it adds nothing beyond the constructor call, so any
   * argument check belongs to BookingSummaryViewModel's constructor.
   */
  public static BasketSummaryViewModel newInstance(Languages languages,
      PaymentSummaryInteractor interactor, AnalyticsTracker analyticsTracker,
      GetLoyaltyUseCase loyaltyUseCase) {
    return new BasketSummaryViewModel(languages, interactor, analyticsTracker, loyaltyUseCase);
  }
}
