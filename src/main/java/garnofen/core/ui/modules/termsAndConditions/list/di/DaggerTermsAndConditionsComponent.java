/*
 * Builds the object graph for the terms-and-conditions list screen on top of an AppComponent,
 * which supplies services, session data and configuration strings. initialize wires a chain of
 * providers. AppComponent values feed the request builder factory. That factory, with the two
 * services and a dispatcher provider, feeds the repository factory. The repository factory, with a
 * use case and the analytics tracker, feeds the ViewModel factory. inject then gives the fragment
 * a DaggerViewModelFactory whose map holds only that ViewModel's provider, plus the app's
 * analytics helper, and no caching wrapper is applied to any provider set up here.
 */
package garnofen.core.ui.modules.termsAndConditions.list.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment_MembersInjector;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository_Factory;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRequestBuilder;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRequestBuilder_Factory;
import garnofen.core.ui.modules.termsAndConditions.list.usecase.TermsAndConditionsUseCase_Factory;
import garnofen.core.ui.modules.termsAndConditions.list.viewmodel.TermsAndConditionsViewModel;
import garnofen.core.ui.modules.termsAndConditions.list.viewmodel.TermsAndConditionsViewModel_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

public final class DaggerTermsAndConditionsComponent implements TermsAndConditionsComponent {
  private final DaggerTermsAndConditionsComponent termsAndConditionsComponent;

  /**
   * These provider fields are not final because initialize assigns them rather than the
   * constructor body. All of them are set before the constructor returns, so inject never sees one
   * unset.
   */
  private Provider<TermsAndConditionsService> termsAndConditionsServiceProvider;

  private Provider<RentalService> rentalServiceProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<String> paymentTargetProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<String> clientIdProvider;

  private Provider<Engine> engineProvider;

  private Provider<TermsAndConditionsRequestBuilder> termsAndConditionsRequestBuilderProvider;

  private Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider;

  private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;

  /**
   * Kept so the analytics helper is read straight from the parent component each time a fragment
   * is injected.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing or
   * null AppComponent.
   */
  private DaggerTermsAndConditionsComponent(AppComponent appComponentParam) {
    this.termsAndConditionsComponent = this;
    this.appComponent = appComponentParam;
    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new DaggerViewModelFactory is built for every fragment injection, each over a fresh
   * single-entry map around the same ViewModel provider.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam) {
    // The wrapper providers only hold appComponentParam; each get() calls the matching
    // AppComponent method at that moment, so values are read when needed rather than captured
    // here.
    this.termsAndConditionsServiceProvider = new garnofen_core_di_AppComponent_termsAndConditionsService(appComponentParam);
    this.rentalServiceProvider = new garnofen_core_di_AppComponent_rentalService(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    this.paymentTargetProvider = new garnofen_core_di_AppComponent_paymentTarget(appComponentParam);
    // Order matters here: each create call copies the provider references it receives.
    // sessionDataProvider through paymentTargetProvider must already be assigned, because a null
    // captured now would only fail later, inside get().
    this.termsAndConditionsRequestBuilderProvider = TermsAndConditionsRequestBuilder_Factory.create(sessionDataProvider, clientIdProvider, localeLanguageProvider, engineProvider, paymentTargetProvider);
    // The dispatcher provider is created inline instead of coming from AppComponent.
    // localeLanguageProvider goes both here and into the request builder, so both read the same
    // AppComponent method.
    this.termsAndConditionsRepositoryProvider = TermsAndConditionsRepository_Factory.create(termsAndConditionsServiceProvider, rentalServiceProvider, termsAndConditionsRequestBuilderProvider, CoroutinesDispatcherProvider_Factory.create(), localeLanguageProvider);
    // Assigned after the repository but before the ViewModel factory on the next line, its only
    // consumer in this class.
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    // The use case factory is also created inline rather than taken from AppComponent.
    this.termsAndConditionsViewModelProvider = TermsAndConditionsViewModel_Factory.create(termsAndConditionsRepositoryProvider, TermsAndConditionsUseCase_Factory.create(), analyticsTrackerProvider);
  }

  @Override
  public void inject(TermsAndConditionsFragment fragment) {
    injectTermsAndConditionsFragment(fragment);
  }

  private TermsAndConditionsFragment injectTermsAndConditionsFragment(
      TermsAndConditionsFragment instance) {
    // The ViewModel factory is set first, then the analytics helper. A null helper from
    // appComponent throws NullPointerException here instead of leaving the field empty.
    TermsAndConditionsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    TermsAndConditionsFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider cast widens Provider<TermsAndConditionsViewModel> to Provider<ViewModel>,
    // which Java generics do not allow directly; it is sound because the key and the provider name
    // the same class. The map is immutable and offers no provider for any other ViewModel class.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TermsAndConditionsViewModel.class, ((Provider) termsAndConditionsViewModelProvider));
  }

  /**
   * appComponent must be set before build; calling the setter again replaces the earlier value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so the failure points at the caller rather
      // than at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TermsAndConditionsComponent build() {
      // Throws IllegalStateException when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTermsAndConditionsComponent(appComponent);
    }
  }

  /**
   * Each of these adapters turns one AppComponent method into a Provider that calls it on every
   * get() and throws NullPointerException if it returns null. They differ only in the method
   * called and the type returned.
   */
  private static final class garnofen_core_di_AppComponent_termsAndConditionsService implements Provider<TermsAndConditionsService> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_termsAndConditionsService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TermsAndConditionsService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.termsAndConditionsService());
    }
  }

  private static final class garnofen_core_di_AppComponent_rentalService implements Provider<RentalService> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_rentalService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RentalService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rentalService());
    }
  }

  private static final class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  /**
   * clientId, localeLanguage and paymentTarget are all Provider<String>, so only field names and
   * argument positions tell them apart, and swapping two in a create call would still compile.
   */
  private static final class garnofen_core_di_AppComponent_clientId implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_clientId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.clientId());
    }
  }

  private static final class garnofen_core_di_AppComponent_localeLanguage implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_localeLanguage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.localeLanguage());
    }
  }

  private static final class garnofen_core_di_AppComponent_engine implements Provider<Engine> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_engine(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Engine get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engine());
    }
  }

  private static final class garnofen_core_di_AppComponent_paymentTarget implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_paymentTarget(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.paymentTarget());
    }
  }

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
