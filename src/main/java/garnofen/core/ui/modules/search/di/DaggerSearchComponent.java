/*
 * Builds the search screen's object graph on top of an AppComponent. The Builder requires an
 * AppComponent, and the constructor then runs initialize once. initialize wraps each AppComponent
 * accessor it needs in a small Provider adapter and chains those adapters through factories into
 * supplier benefits, loyalty, and finally a SearchViewModel provider. inject then sets the
 * fragment's fields: a new DaggerViewModelFactory whose single map entry points
 * SearchViewModel.class at that provider, plus values read directly from AppComponent at that
 * moment.
 */
package garnofen.core.ui.modules.search.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.LoyaltyRepository;
import garnofen.core.loyalty.LoyaltyRepository_Factory;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder_Factory;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase_Factory;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.search.SearchFragment;
import garnofen.core.ui.modules.search.SearchFragment_MembersInjector;
import garnofen.core.ui.modules.search.usecase.SearchValidationUseCase_Factory;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase_Factory;
import garnofen.core.ui.modules.search.viewmodel.SearchViewModel;
import garnofen.core.ui.modules.search.viewmodel.SearchViewModel_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Reporting;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

public final class DaggerSearchComponent implements SearchComponent {
  private final DaggerSearchComponent searchComponent = this;

  /**
   * Source of every dependency, both through the adapter providers and through the direct reads in
   * injectSearchFragment.
   */
  private final AppComponent appComponent;

  /**
   * The Provider fields stay null until initialize assigns them in the constructor, and they are
   * never reassigned afterwards.
   */
  private Provider<String> implementationIDProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<AppConfigsRepository> appConfigsViewModelProvider;

  private Provider<Boolean> supplierBenefitAutoApplyFlagProvider;

  private Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider;

  private Provider<CommonService> commonServiceProvider;

  private Provider<Settings> settingsProvider;

  private Provider<String> clientIdProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<String> targetProvider;

  private Provider<String> orderIdProvider;

  private Provider<String> loyaltyAccountTokenProvider;

  private Provider<Engine> engineProvider;

  private Provider<LoyaltyAccountRequestBuilder> loyaltyAccountRequestBuilderProvider;

  private Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<Reporting> reportingProvider;

  /**
   * End of the provider chain, which SearchViewModel_Factory builds from the implementation ID,
   * session, analytics, supplier-benefit, loyalty, settings and reporting providers.
   */
  private Provider<SearchViewModel> searchViewModelProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * rejected a missing AppComponent.
   */
  private DaggerSearchComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    // This must finish before inject runs, because the view-model map reads
    // searchViewModelProvider, and that field is null until this call sets it.
    initialize(appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new factory object, so every injected fragment gets its own factory, but
   * all of them share the one searchViewModelProvider.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider cast is needed because Java generics do not treat Provider<SearchViewModel>
    // as a Provider<ViewModel>. The map has exactly one entry, keyed by SearchViewModel.class.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchViewModel.class, ((Provider) searchViewModelProvider));
  }

  /**
   * The order of these statements matters, because each create call captures the provider objects
   * that exist at that moment. For example, the loyalty request builder needs the settings through
   * engine adapters already assigned, and moving it above them would hand it null providers.
   */
  private void initialize(final AppComponent appComponentParam) {
    this.implementationIDProvider = new garnofen_core_di_AppComponent_implementationID(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    this.appConfigsViewModelProvider = new garnofen_core_di_AppComponent_appConfigsViewModel(appComponentParam);
    this.supplierBenefitAutoApplyFlagProvider = new garnofen_core_di_AppComponent_supplierBenefitAutoApplyFlag(appComponentParam);
    // A separate CoroutinesDispatcherProvider_Factory instance is created here and again for the
    // loyalty repository, so the two do not share a factory object.
    this.supplierBenefitsUseCaseProvider = SupplierBenefitsUseCase_Factory.create(implementationIDProvider, appConfigsViewModelProvider, CoroutinesDispatcherProvider_Factory.create(), supplierBenefitAutoApplyFlagProvider);
    this.commonServiceProvider = new garnofen_core_di_AppComponent_commonService(appComponentParam);
    this.settingsProvider = new garnofen_core_di_AppComponent_settings(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
    this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
    this.loyaltyAccountTokenProvider = new garnofen_core_di_AppComponent_loyaltyAccountToken(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    // The seven providers are passed by position, so their order must match
    // LoyaltyAccountRequestBuilder_Factory.create's parameters.
    this.loyaltyAccountRequestBuilderProvider = LoyaltyAccountRequestBuilder_Factory.create(settingsProvider, clientIdProvider, localeLanguageProvider, targetProvider, orderIdProvider, loyaltyAccountTokenProvider, engineProvider);
    this.loyaltyRepositoryProvider = LoyaltyRepository_Factory.create(commonServiceProvider, settingsProvider, loyaltyAccountRequestBuilderProvider, CoroutinesDispatcherProvider_Factory.create(), clientIdProvider, localeLanguageProvider);
    // This reuses the same settings, locale and token adapters as the request builder and the
    // repository, so every layer reads the same AppComponent accessors.
    this.getLoyaltyUseCaseProvider = GetLoyaltyUseCase_Factory.create(loyaltyRepositoryProvider, sessionDataProvider, loyaltyAccountTokenProvider, localeLanguageProvider, settingsProvider);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    this.reportingProvider = new garnofen_core_di_AppComponent_reporting(appComponentParam);
    // SearchValidationUseCase_Factory.create takes no arguments, so the validation use case needs
    // nothing from AppComponent.
    this.searchViewModelProvider = SearchViewModel_Factory.create(implementationIDProvider, SearchValidationUseCase_Factory.create(), sessionDataProvider, analyticsTrackerProvider, supplierBenefitsUseCaseProvider, getLoyaltyUseCaseProvider, ctSettingsProvider, reportingProvider);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  /**
   * Each value read from AppComponent goes through checkNotNullFromComponent, so a null from any
   * of the four accessors throws before the later fields are set. Fields set before the failure
   * stay set.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    SearchFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    SearchFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    // The engine type read from AppComponent goes into the fragment's flowType field.
    SearchFragment_MembersInjector.injectFlowType(instance, Preconditions.checkNotNullFromComponent(appComponent.engineType()));
    SearchFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once instead of later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchComponent build() {
      // If appComponent(...) was never called, build throws instead of creating a component with
      // no AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(appComponent);
    }
  }

  /**
   * These adapters call their AppComponent accessor on every get(), not once in initialize, so
   * each request returns whatever AppComponent returns at that time.
   */
  private static final class garnofen_core_di_AppComponent_implementationID implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_implementationID(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.implementationID());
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

  private static final class garnofen_core_di_AppComponent_appConfigsViewModel implements Provider<AppConfigsRepository> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_appConfigsViewModel(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppConfigsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appConfigsViewModel());
    }
  }

  private static final class garnofen_core_di_AppComponent_supplierBenefitAutoApplyFlag implements Provider<Boolean> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_supplierBenefitAutoApplyFlag(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Boolean get() {
      // This adapter returns the flag without a null check, so the Boolean passes through
      // unchanged and can be null.
      return appComponent.supplierBenefitAutoApplyFlag();
    }
  }

  private static final class garnofen_core_di_AppComponent_commonService implements Provider<CommonService> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_commonService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.commonService());
    }
  }

  private static final class garnofen_core_di_AppComponent_settings implements Provider<Settings> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_settings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Settings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.settings());
    }
  }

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

  private static final class garnofen_core_di_AppComponent_target implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_target(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.target());
    }
  }

  private static final class garnofen_core_di_AppComponent_orderId implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_orderId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // This adapter has no null check either, so whatever orderId() returns, including null,
      // reaches LoyaltyAccountRequestBuilder.
      return appComponent.orderId();
    }
  }

  private static final class garnofen_core_di_AppComponent_loyaltyAccountToken implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_loyaltyAccountToken(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // The token feeds the request builder and GetLoyaltyUseCase, and a null value throws as soon
      // as either of them asks for it.
      return Preconditions.checkNotNullFromComponent(appComponent.loyaltyAccountToken());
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

  private static final class garnofen_core_di_AppComponent_ctSettings implements Provider<CTSettings> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_ctSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CTSettings get() {
      // The CTSettings value is consumed only by SearchViewModel_Factory in this component.
      return Preconditions.checkNotNullFromComponent(appComponent.ctSettings());
    }
  }

  private static final class garnofen_core_di_AppComponent_reporting implements Provider<Reporting> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_reporting(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Reporting get() {
      // Reporting is likewise passed only to SearchViewModel, and like most adapters here it
      // throws if AppComponent returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.reporting());
    }
  }
}
