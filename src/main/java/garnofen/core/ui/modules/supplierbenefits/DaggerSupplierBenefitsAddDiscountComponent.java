/*
 * Wires the add-discount screen of supplier benefits. The Builder takes an AppComponent,
 * initialize chains an analytics tracker provider into the view model factory, and inject gives
 * the fragment a DaggerViewModelFactory. That factory is built around a one-entry map from
 * SupplierBenefitsAddDiscountViewModel.class to the view model factory. build must run before
 * inject, and the AppComponent is the only outside dependency.
 */
package garnofen.core.ui.modules.supplierbenefits;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

public final class DaggerSupplierBenefitsAddDiscountComponent implements SupplierBenefitsAddDiscountComponent {
  private final DaggerSupplierBenefitsAddDiscountComponent supplierBenefitsAddDiscountComponent = this;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<SupplierBenefitsAddDiscountViewModel> supplierBenefitsAddDiscountViewModelProvider;

  private DaggerSupplierBenefitsAddDiscountComponent(AppComponent appComponentParam) {

    initialize(appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * The order matters because the view model factory captures the tracker provider reference when
   * create runs, so assigning the tracker second would leave the factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam) {
    // Wraps the parent component instead of fetching the tracker now, so the tracker is read from
    // AppComponent each time a view model is created.
    analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);

    supplierBenefitsAddDiscountViewModelProvider = SupplierBenefitsAddDiscountViewModel_Factory
        .create(analyticsTrackerProvider);

  }

  @Override
  public void inject(SupplierBenefitsAddDiscountFragment supplierBenefitsAddDiscountFragment) {
    injectSupplierBenefitsAddDiscountFragment(supplierBenefitsAddDiscountFragment);
  }

  /**
   * Builds a new DaggerViewModelFactory and map on every injection, while the view model provider
   * behind them is shared.
   */
  private SupplierBenefitsAddDiscountFragment injectSupplierBenefitsAddDiscountFragment(
      SupplierBenefitsAddDiscountFragment instance) {
    SupplierBenefitsAddDiscountFragment_MembersInjector.injectViewModelFactory(instance,
        daggerViewModelFactory());
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The map has only this one class as a key, and the raw Provider cast lets the typed view
    // model provider sit under Provider<ViewModel>.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SupplierBenefitsAddDiscountViewModel.class, (Provider) supplierBenefitsAddDiscountViewModelProvider);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SupplierBenefitsAddDiscountComponent build() {
      // Throws IllegalStateException if appComponent was never set, and a null argument has
      // already failed in the setter.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSupplierBenefitsAddDiscountComponent(appComponent);
    }
  }

  private static final class garnofen_core_di_AppComponent_analyticsTracker implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      // Fails with NullPointerException if the parent component returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }
}
