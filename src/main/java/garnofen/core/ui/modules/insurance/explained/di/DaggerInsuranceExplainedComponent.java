/*
 * Wires the insurance explanation fragments, and every dependency it hands out comes from a parent
 * AppComponent. A caller gets the component through builder, must supply the AppComponent before
 * build, and then passes each fragment to the matching inject overload. Premium and limited
 * fragments receive values fetched from the AppComponent at injection time. The dynamic fragment
 * gets a newly built InsuranceExplainedUiBuilder, and the zero-excess fragment is left untouched.
 */
package garnofen.core.ui.modules.insurance.explained.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.insurance.explained.DynamicInsuranceExplainedFragment;
import garnofen.core.ui.modules.insurance.explained.DynamicInsuranceExplainedFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.explained.LimitedInsuranceExplainedFragment;
import garnofen.core.ui.modules.insurance.explained.LimitedInsuranceExplainedFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.explained.PremiumInsuranceExplainedFragment;
import garnofen.core.ui.modules.insurance.explained.PremiumInsuranceExplainedFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.explained.ZeroExcessInsuranceExplainedFragment;
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder;
import garnofen.core.utils.Languages;

import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

public final class DaggerInsuranceExplainedComponent implements InsuranceExplainedComponent {
  /**
   * Parent component that is queried for each dependency at injection time; it is set once in the
   * constructor and never replaced.
   */
  private final AppComponent appComponent;

  private final DaggerInsuranceExplainedComponent insuranceExplainedComponent = this;

  private DaggerInsuranceExplainedComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(PremiumInsuranceExplainedFragment fragment) {
    injectPremiumInsuranceExplainedFragment(fragment);
  }

  @Override
  public void inject(LimitedInsuranceExplainedFragment fragment) {
    injectLimitedInsuranceExplainedFragment(fragment);
  }

  @Override
  public void inject(DynamicInsuranceExplainedFragment fragment) {
    injectDynamicInsuranceExplainedFragment(fragment);
  }

  @Override
  public void inject(ZeroExcessInsuranceExplainedFragment fragment) {
    // This fragment has no injected members.
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the static setters with values straight from appComponent, each passed through
   * Preconditions.checkNotNullFromComponent, rather than building a members injector.
   */
  private PremiumInsuranceExplainedFragment injectPremiumInsuranceExplainedFragment(
      PremiumInsuranceExplainedFragment instance) {
    PremiumInsuranceExplainedFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker()));
    PremiumInsuranceExplainedFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    PremiumInsuranceExplainedFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    return instance;
  }

  /**
   * Follows the premium case without Languages. The tracker is stored before the helper, so a null
   * from analyticsHelper throws after the tracker is already set.
   */
  private LimitedInsuranceExplainedFragment injectLimitedInsuranceExplainedFragment(
      LimitedInsuranceExplainedFragment instance) {
    LimitedInsuranceExplainedFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker()));
    LimitedInsuranceExplainedFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  private DynamicInsuranceExplainedFragment injectDynamicInsuranceExplainedFragment(
      DynamicInsuranceExplainedFragment instance) {
    DynamicInsuranceExplainedFragment_MembersInjector.injectUiBuilder(instance, insuranceExplainedUiBuilder());
    return instance;
  }

  /**
   * Constructs a new builder on every call, so each dynamic fragment gets its own
   * InsuranceExplainedUiBuilder. The SessionData is read from the AppComponent at that moment, and
   * a null there throws a NullPointerException.
   */
  private InsuranceExplainedUiBuilder insuranceExplainedUiBuilder() {
    return new InsuranceExplainedUiBuilder(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent right away with a NullPointerException instead of waiting for
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InsuranceExplainedComponent build() {
      // Throws an IllegalStateException if appComponent was never called, so no component can be
      // created without its parent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInsuranceExplainedComponent(appComponent);
    }
  }
}
