/*
 * Dependency graph for the terms-and-conditions detail screen, built from an AppComponent through
 * Builder. initialize links a provider that reads the tracker from AppComponent to
 * TermsAndConditionsDetailViewModel_Factory. inject then gives the fragment a
 * DaggerViewModelFactory whose map holds that factory under
 * TermsAndConditionsDetailViewModel.class as its one key. The class lives in a separate di
 * package, so it reaches the fragment only through the public static injector method.
 */
package garnofen.core.ui.modules.termsAndConditions.detail.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment_MembersInjector;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailViewModel;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailViewModel_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

public final class DaggerTermsAndConditionsDetailComponent implements TermsAndConditionsDetailComponent {
  private final DaggerTermsAndConditionsDetailComponent termsAndConditionsDetailComponent = this;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<TermsAndConditionsDetailViewModel> termsAndConditionsDetailViewModelProvider;

  private DaggerTermsAndConditionsDetailComponent(AppComponent appComponentParam) {

    initialize(appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam) {
    // Assigned first because the view model factory copies this reference when it is created, and
    // reversing the two steps would hand it null.
    analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);

    termsAndConditionsDetailViewModelProvider = TermsAndConditionsDetailViewModel_Factory
        .create(analyticsTrackerProvider);

  }

  @Override
  public void inject(TermsAndConditionsDetailFragment termsAndConditionsDetailFragment) {
    injectTermsAndConditionsDetailFragment(termsAndConditionsDetailFragment);
  }

  private TermsAndConditionsDetailFragment injectTermsAndConditionsDetailFragment(
      TermsAndConditionsDetailFragment instance) {
    TermsAndConditionsDetailFragment_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The unchecked raw cast lets the typed provider fit Provider<ViewModel>, and any other view
    // model class has no entry here.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TermsAndConditionsDetailViewModel.class, (Provider) termsAndConditionsDetailViewModelProvider);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TermsAndConditionsDetailComponent build() {
      // Calling build without appComponent throws IllegalStateException naming AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTermsAndConditionsDetailComponent(appComponent);
    }
  }

  /**
   * Adapter that defers to appComponent.analyticsTracker() on every get and fails with
   * NullPointerException if that call returns null.
   */
  private static final class garnofen_core_di_AppComponent_analyticsTracker implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }
}
