/*
 * Creates SupplierBenefitsAddDiscountViewModel from an analytics tracker provider. get resolves
 * the tracker and builds a new view model on every call, and the component registers this factory
 * under the view model's class.
 */
package garnofen.core.ui.modules.supplierbenefits;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsTracker;

public final class SupplierBenefitsAddDiscountViewModel_Factory implements Factory<SupplierBenefitsAddDiscountViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SupplierBenefitsAddDiscountViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SupplierBenefitsAddDiscountViewModel get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static SupplierBenefitsAddDiscountViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SupplierBenefitsAddDiscountViewModel_Factory(analyticsTrackerProvider);
  }

  /**
   * Skips the provider, for callers that already hold a tracker.
   */
  public static SupplierBenefitsAddDiscountViewModel newInstance(AnalyticsTracker analyticsTracker) {
    return new SupplierBenefitsAddDiscountViewModel(analyticsTracker);
  }
}
