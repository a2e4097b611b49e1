/*
 * Fills three fields of a PremiumInsuranceExplainedFragment from providers held by this injector:
 * an AnalyticsTracker, an AnalyticsScreenViewHelper and Languages. injectMembers asks each
 * provider once per fragment and routes the values through static setters that assign the fields
 * directly. A component can call those setters on their own with values from elsewhere and skip
 * the providers.
 */
package garnofen.core.ui.modules.insurance.explained;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.MembersInjector;

import analytics.AnalyticsTracker;

public final class PremiumInsuranceExplainedFragment_MembersInjector implements MembersInjector<PremiumInsuranceExplainedFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  private final Provider<Languages> languagesProvider;

  public PremiumInsuranceExplainedFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<Languages> languagesProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<PremiumInsuranceExplainedFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<Languages> languagesProvider) {
    return new PremiumInsuranceExplainedFragment_MembersInjector(analyticsTrackerProvider, analyticsScreenViewHelperProvider, languagesProvider);
  }

  @Override
  public void injectMembers(PremiumInsuranceExplainedFragment instance) {
    // Fields are set in the order tracker, helper, languages. A provider that throws stops
    // injection at that point and leaves the later fields unchanged.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    injectLanguages(instance, languagesProvider.get());
  }

  public static void injectAnalyticsTracker(PremiumInsuranceExplainedFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAnalyticsScreenViewHelper(PremiumInsuranceExplainedFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  /**
   * Overwrites any Languages value already on the fragment. A null argument is stored as is, since
   * this setter does no check.
   */
  public static void injectLanguages(PremiumInsuranceExplainedFragment instance,
      Languages languages) {
    instance.languages = languages;
  }
}
