/*
 * Produces TermsAndConditionsDetailViewModel for the terms detail component. get resolves the
 * analytics tracker from the provider at call time and returns a new view model each time, while
 * create only stores the provider.
 */
package garnofen.core.ui.modules.termsAndConditions.detail;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsTracker;

public final class TermsAndConditionsDetailViewModel_Factory implements Factory<TermsAndConditionsDetailViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TermsAndConditionsDetailViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TermsAndConditionsDetailViewModel get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static TermsAndConditionsDetailViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TermsAndConditionsDetailViewModel_Factory(analyticsTrackerProvider);
  }

  /**
   * Lets callers that already hold a tracker build the view model without a provider.
   */
  public static TermsAndConditionsDetailViewModel newInstance(AnalyticsTracker analyticsTracker) {
    return new TermsAndConditionsDetailViewModel(analyticsTracker);
  }
}
