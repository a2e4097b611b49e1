/*
 * Assembles the object graph behind InsuranceOptionsFragment from values exposed by an
 * AppComponent. Builder checks that an AppComponent was supplied and passes it to the constructor.
 * The constructor runs initialize once to link the Provider fields in dependency order: from
 * AppComponent adapters, through coverage providers and use cases, to the
 * InsuranceOptionsViewModel provider. inject then sets the fragment's flow type, its analytics
 * helper and a view-model factory whose only entry is that view-model provider. The nested adapter
 * classes turn single AppComponent accessors into Provider objects and query the AppComponent on
 * each get() rather than storing the value.
 */
package garnofen.core.ui.modules.insurance.options.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment;
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIDataMapper;
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIDataMapper_Factory;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;
import garnofen.core.ui.modules.insurance.options.provider.LimitedCover;
import garnofen.core.ui.modules.insurance.options.provider.LimitedCover_Factory;
import garnofen.core.ui.modules.insurance.options.provider.NoCover;
import garnofen.core.ui.modules.insurance.options.provider.NoCover_Factory;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCover;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCover_Factory;
import garnofen.core.ui.modules.insurance.options.provider.PremiumTypeResolver;
import garnofen.core.ui.modules.insurance.options.provider.PremiumTypeResolver_Factory;
import garnofen.core.ui.modules.insurance.options.provider.ZeroExcessBundle;
import garnofen.core.ui.modules.insurance.options.provider.ZeroExcessBundle_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel;
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel_Factory;
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase;
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase_Factory;
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository;
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository_Factory;
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder;
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

public final class DaggerInsuranceOptionsComponent implements InsuranceOptionsComponent {
  private final DaggerInsuranceOptionsComponent insuranceOptionsComponent = this;

  /**
   * Each Provider field below is assigned once inside initialize and never reassigned. The
   * assignment order there is what matters, not the declaration order here: limitedCoverProvider
   * is declared before sessionDataProvider but assigned after it.
   */
  private Provider<String> targetProvider;

  private Provider<String> clientIdProvider;

  private Provider<RentalService> rentalServiceProvider;

  private Provider<LimitedCover> limitedCoverProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<PremiumTypeResolver> premiumTypeResolverProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<PremiumCover> premiumCoverProvider;

  private Provider<Languages> languagesProvider;

  private Provider<ZeroExcessBundle> zeroExcessBundleProvider;

  private Provider<NoCover> noCoverProvider;

  /**
   * Maps the integer keys 0, 1, 2 and 7 to the four coverage providers; keys 3 to 6 and any other
   * value have no entry.
   */
  private Provider<Map<Integer, InsuranceProvider>> mapOfIntegerAndInsuranceProvider;

  private Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider;

  private Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private Provider<InsuranceOptionsUseCase> insuranceOptionsUseCaseProvider;

  private Provider<Engine> engineProvider;

  private Provider<String> orderIdProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<PremiumInsuranceRequestBuilder> premiumInsuranceRequestBuilderProvider;

  private Provider<InsuranceRepository> insuranceRepositoryProvider;

  private Provider<PremiumInsuranceUseCase> premiumInsuranceUseCaseProvider;

  private Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;

  private Provider<String> engineTypeProvider;

  private Provider<String> accountIdProvider;

  private Provider<String> visitorIdProvider;

  private Provider<PaymentRequest> paymentRequestProvider;

  private Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<String> currencyProvider;

  private Provider<InsuranceUIDataMapper> insuranceUIDataMapperProvider;

  /**
   * End of the chain: this is the only provider placed in the view-model map, so it is the only
   * one the fragment's factory can reach.
   */
  private Provider<InsuranceOptionsViewModel> insuranceOptionsViewModelProvider;

  /**
   * Kept so that injectInsuranceOptionsFragment can call engineType() and analyticsHelper()
   * directly; each adapter also holds its own reference to the same object.
   */
  private final AppComponent appComponent;

  /**
   * Stores the AppComponent before wiring, so the adapters and the direct calls made during
   * injection use the same instance. The adapters built in initialize call the AppComponent only
   * from their get().
   */
  private DaggerInsuranceOptionsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);

  }

  /**
   * Callers obtain a Builder here, set appComponent, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new DaggerViewModelFactory on each call, backed by a fresh one-entry map. It is
   * called once per inject, so two injected fragments hold distinct factory objects over the same
   * insuranceOptionsViewModelProvider.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam) {
    this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.rentalServiceProvider = new garnofen_core_di_AppComponent_rentalService(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    // DepositUseCase_Factory.create() takes no arguments and is called again for each of the four
    // coverage providers that need it.
    this.limitedCoverProvider = LimitedCover_Factory.create(sessionDataProvider, DepositUseCase_Factory.create());
    this.premiumTypeResolverProvider = PremiumTypeResolver_Factory.create(sessionDataProvider);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    // PremiumCover is the only coverage provider that also depends on PremiumTypeResolver and
    // CTSettings, so both must be wired before it.
    this.premiumCoverProvider = PremiumCover_Factory.create(sessionDataProvider, premiumTypeResolverProvider, DepositUseCase_Factory.create(), ctSettingsProvider);
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    // ZeroExcessBundle additionally needs the Languages adapter assigned just above.
    this.zeroExcessBundleProvider = ZeroExcessBundle_Factory.create(sessionDataProvider, languagesProvider, DepositUseCase_Factory.create());
    this.noCoverProvider = NoCover_Factory.create(sessionDataProvider, DepositUseCase_Factory.create());
    // builder(4) is sized for exactly the four put calls. The raw (Provider) casts are needed
    // because each field is typed to its concrete class, and Java generics do not accept
    // Provider<LimitedCover> where Provider<InsuranceProvider> is expected. Example: a lookup with
    // key 7 reaches noCoverProvider, while key 3 finds no entry.
    this.mapOfIntegerAndInsuranceProvider = MapFactory.<Integer, InsuranceProvider>builder(4).put(0, (Provider) limitedCoverProvider).put(1, (Provider) premiumCoverProvider).put(2, (Provider) zeroExcessBundleProvider).put(7, (Provider) noCoverProvider).build();
    this.noLimitedCoverUseCaseProvider = NoLimitedCoverUseCase_Factory.create(sessionDataProvider);
    this.selectInsuranceUseCaseProvider = SelectInsuranceUseCase_Factory.create(sessionDataProvider);
    // InsuranceOptionsUseCase receives the whole coverage map plus the no-limited-cover and
    // select-insurance use cases, so all three must be assigned before this line.
    this.insuranceOptionsUseCaseProvider = InsuranceOptionsUseCase_Factory.create(mapOfIntegerAndInsuranceProvider, sessionDataProvider, noLimitedCoverUseCaseProvider, selectInsuranceUseCaseProvider);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    // Five of the six inputs are AppComponent adapters. The same clientId, target, orderId, engine
    // and localeLanguage provider objects are passed again to PaymentRequest_Factory below.
    this.premiumInsuranceRequestBuilderProvider = PremiumInsuranceRequestBuilder_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
    // The repository pairs the RentalService with the premium request builder;
    // PremiumInsuranceUseCase then takes that repository plus SessionData.
    this.insuranceRepositoryProvider = InsuranceRepository_Factory.create(rentalServiceProvider, premiumInsuranceRequestBuilderProvider);
    this.premiumInsuranceUseCaseProvider = PremiumInsuranceUseCase_Factory.create(insuranceRepositoryProvider, sessionDataProvider);
    this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(sessionDataProvider);
    this.engineTypeProvider = new garnofen_core_di_AppComponent_engineType(appComponentParam);
    this.accountIdProvider = new garnofen_core_di_AppComponent_accountId(appComponentParam);
    this.visitorIdProvider = new garnofen_core_di_AppComponent_visitorId(appComponentParam);
    // PaymentRequest needs ten providers, including the LoyaltyRequestBuilder wired just above and
    // the engineType, accountId and visitorId adapters. InpathPayloadUseCase is its only consumer
    // here.
    this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider);
    this.inpathPayloadUseCaseProvider = InpathPayloadUseCase_Factory.create(engineTypeProvider, sessionDataProvider, paymentRequestProvider);
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    this.currencyProvider = new garnofen_core_di_AppComponent_currency(appComponentParam);
    this.insuranceUIDataMapperProvider = InsuranceUIDataMapper_Factory.create(currencyProvider);
    // The view-model provider gathers several inputs, and every one must already be assigned: the
    // three use cases, a dispatcher provider created with no arguments, the analytics tracker, the
    // UI data mapper (which needs only currency) and SessionData.
    this.insuranceOptionsViewModelProvider = InsuranceOptionsViewModel_Factory.create(insuranceOptionsUseCaseProvider, premiumInsuranceUseCaseProvider, inpathPayloadUseCaseProvider, CoroutinesDispatcherProvider_Factory.create(), analyticsTrackerProvider, insuranceUIDataMapperProvider, sessionDataProvider);
  }

  @Override
  public void inject(InsuranceOptionsFragment insuranceOptionsFragment) {
    // This is the single member-injection entry point. The helper's return value is ignored
    // because the fragment is modified in place.
    injectInsuranceOptionsFragment(insuranceOptionsFragment);
  }

  private InsuranceOptionsFragment injectInsuranceOptionsFragment(
      InsuranceOptionsFragment instance) {
    // Reads engineType() from the AppComponent directly instead of through engineTypeProvider. A
    // null result throws NullPointerException rather than leaving flowType null.
    InsuranceOptionsFragment_MembersInjector.injectFlowType(instance, Preconditions.checkNotNullFromComponent(appComponent.engineType()));
    // Each injection gets a new view-model factory; see daggerViewModelFactory.
    InsuranceOptionsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    // analyticsHelper() is needed only here, so it has no adapter or provider field. It gets the
    // same null check as flowType.
    InsuranceOptionsFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // singletonMap gives an immutable map with one key, so this factory can resolve only
    // InsuranceOptionsViewModel. The raw cast adapts Provider<InsuranceOptionsViewModel> to the
    // Provider<ViewModel> value type.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(InsuranceOptionsViewModel.class, (Provider) insuranceOptionsViewModelProvider);
  }

  /**
   * A builder whose single required input is the AppComponent; it can only be obtained through
   * builder() because its constructor is private.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once with NullPointerException, so null never reaches build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InsuranceOptionsComponent build() {
      // Throws IllegalStateException if appComponent was never set. Calling build twice gives two
      // independent components over the same AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInsuranceOptionsComponent(appComponent);
    }
  }

  /**
   * Every nested adapter below follows this pattern: get() calls the matching AppComponent
   * accessor on each request, so whatever the accessor returns at that moment is used. A null
   * result throws NullPointerException.
   */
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

  /**
   * SessionData is the most widely shared input: most factories in initialize take this adapter.
   */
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

  private static final class garnofen_core_di_AppComponent_ctSettings implements Provider<CTSettings> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_ctSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CTSettings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ctSettings());
    }
  }

  private static final class garnofen_core_di_AppComponent_languages implements Provider<Languages> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_languages(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Languages get() {
      return Preconditions.checkNotNullFromComponent(appComponent.languages());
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

  private static final class garnofen_core_di_AppComponent_orderId implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_orderId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // Unlike the other adapters, this returns orderId() without a null check, so a null order id
      // reaches PremiumInsuranceRequestBuilder and PaymentRequest as is.
      return appComponent.orderId();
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

  /**
   * engineType feeds PaymentRequest and InpathPayloadUseCase; injecting flowType reads the same
   * accessor directly.
   */
  private static final class garnofen_core_di_AppComponent_engineType implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_engineType(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engineType());
    }
  }

  private static final class garnofen_core_di_AppComponent_accountId implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_accountId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.accountId());
    }
  }

  private static final class garnofen_core_di_AppComponent_visitorId implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_visitorId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.visitorId());
    }
  }

  /**
   * The tracker goes only to InsuranceOptionsViewModel.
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

  /**
   * Currency reaches the graph only through InsuranceUIDataMapper.
   */
  private static final class garnofen_core_di_AppComponent_currency implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_currency(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.currency());
    }
  }
}
