/*
 * Injects a UserFragment with dependencies taken from an AppComponent. The Builder requires an
 * AppComponent, and construction runs initialize(). initialize() wraps the app component's
 * accessors in small providers and chains them into a UserDetailsViewModel factory. inject() then
 * gives the fragment a new DaggerViewModelFactory whose map holds only that view model provider,
 * plus the app component's analytics helper.
 */
package garnofen.core.ui.modules.user.di;

import analytics.AnalyticsTracker;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase_Factory;
import garnofen.core.ui.modules.user.UserDetailsViewModel;
import garnofen.core.ui.modules.user.UserDetailsViewModel_Factory;
import garnofen.core.ui.modules.user.UserFragment;
import garnofen.core.ui.modules.user.UserFragment_MembersInjector;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DaggerDriverDetailsComponent implements DriverDetailsComponent {
  private final DaggerDriverDetailsComponent driverDetailsComponent;

  private final AppComponent appComponent;

  /**
   * These fields are non-final because initialize() assigns them. The constructor is private and
   * called only from build(), so they are set before inject() can run.
   */
  private Provider<SessionData> sessionDataProvider;

  private Provider<Languages> languagesProvider;

  private Provider<Boolean> flightNumberRequiredProvider;

  private Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<Loyalty> loyaltyProvider;

  private Provider<UserDetailsViewModel> userDetailsViewModelProvider;

  private DaggerDriverDetailsComponent(AppComponent appComponent) {
    this.driverDetailsComponent = this;
    this.appComponent = appComponent;
    initialize(appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new factory and a new map, so every injected fragment gets its own factory
   * object, while all of them share one userDetailsViewModelProvider.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponent) {
    this.sessionDataProvider = new SessionDataProvider(appComponent);
    this.languagesProvider = new LanguagesProvider(appComponent);
    this.flightNumberRequiredProvider = new FlightNumberRequiredProvider(appComponent);
    // The use case and the view model factory below share this one sessionDataProvider, so
    // sessionDataProvider must be assigned before this line.
    this.selectInsuranceUseCaseProvider = SelectInsuranceUseCase_Factory.create(sessionDataProvider);
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponent);
    this.loyaltyProvider = new LoyaltyProvider(appComponent);
    // The dispatcher provider comes from its own factory, not from the app component.
    this.userDetailsViewModelProvider = UserDetailsViewModel_Factory.create(sessionDataProvider, languagesProvider, flightNumberRequiredProvider, CoroutinesDispatcherProvider_Factory.create(), selectInsuranceUseCaseProvider, analyticsTrackerProvider, loyaltyProvider);
  }

  @Override
  public void inject(UserFragment userFragment) {
    injectUserFragment(userFragment);
  }

  private UserFragment injectUserFragment(UserFragment instance) {
    UserFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    // The helper is read from the app component on every injection, and checkNotNullFromComponent
    // throws if the app component returns null.
    UserFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider cast lets the typed view model provider sit in a map of
    // Provider<ViewModel>. It is the only entry, so the map has no provider for any other
    // ViewModel class.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UserDetailsViewModel.class, (Provider) userDetailsViewModelProvider);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is null-checked and then dropped; nothing in this component reads it.
     */
    @Deprecated
    public Builder userDetailsModule(UserDetailsModule userDetailsModule) {
      Preconditions.checkNotNull(userDetailsModule);
      return this;
    }

    public DriverDetailsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDriverDetailsComponent(appComponent);
    }
  }

  /**
   * Each adapter keeps the app component and calls its accessor on every get() without caching.
   */
  private static final class SessionDataProvider implements Provider<SessionData> {
    private final AppComponent appComponent;

    SessionDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  private static final class LanguagesProvider implements Provider<Languages> {
    private final AppComponent appComponent;

    LanguagesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Languages get() {
      return Preconditions.checkNotNullFromComponent(appComponent.languages());
    }
  }

  /**
   * Unlike the other adapters, this one has no null check; it boxes the app component's flag into
   * a Boolean.
   */
  private static final class FlightNumberRequiredProvider implements Provider<Boolean> {
    private final AppComponent appComponent;

    FlightNumberRequiredProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Boolean get() {
      return appComponent.flightNumberRequired();
    }
  }

  private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    AnalyticsTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }

  private static final class LoyaltyProvider implements Provider<Loyalty> {
    private final AppComponent appComponent;

    LoyaltyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Loyalty get() {
      return Preconditions.checkNotNullFromComponent(appComponent.loyalty());
    }
  }
}
