/*
 * Fills two analytics fields of a LimitedInsuranceExplainedFragment, an AnalyticsTracker and an
 * AnalyticsScreenViewHelper, each from its own provider. injectMembers queries both providers for
 * every fragment and hands the values to two static setters. Those setters write the fields
 * directly, so the fields must be reachable from this package. A component can also call the
 * setters alone with values that don't come from these providers.
 */
package garnofen.core.ui.modules.insurance.explained;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

import analytics.AnalyticsTracker;

public final class LimitedInsuranceExplainedFragment_MembersInjector implements MembersInjector<LimitedInsuranceExplainedFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public LimitedInsuranceExplainedFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<LimitedInsuranceExplainedFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new LimitedInsuranceExplainedFragment_MembersInjector(analyticsTrackerProvider, analyticsScreenViewHelperProvider);
  }

  @Override
  public void injectMembers(LimitedInsuranceExplainedFragment instance) {
    // The tracker is written before the helper, so if the helper provider throws, the fragment
    // keeps only its newly set tracker.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  public static void injectAnalyticsTracker(LimitedInsuranceExplainedFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAnalyticsScreenViewHelper(LimitedInsuranceExplainedFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }
}
