/*
 * Wires the availability screen from two inputs, an AppComponent and an AvailabilityModule, which
 * a Builder collects and checks before construction. The constructor turns them into a graph of
 * Provider fields that ends in one provider for AvailabilityViewModel. Most leaf providers are
 * small nested adapters that read one value from AppComponent on each get() and reject null.
 * inject then fills an AvailabilityFragment with a view model factory keyed by
 * AvailabilityViewModel, values read straight from AppComponent, and a newly built
 * CarBlockUseCase. The module's Context is the only binding this class caches, through
 * DoubleCheck; every other provider hands over whatever its factory or AppComponent yields on each
 * call.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.logging.LogsProxy;
import garnofen.core.loyalty.LoyaltyRepository;
import garnofen.core.loyalty.LoyaltyRepository_Factory;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder_Factory;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase_Factory;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase_Factory;
import garnofen.core.ui.modules.vehicle.CarBlockUseCase;
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment;
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment_MembersInjector;
import garnofen.core.ui.modules.vehicle.list.AvailabilityViewModel;
import garnofen.core.ui.modules.vehicle.list.AvailabilityViewModel_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.AddRecentSearchUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.AddRecentSearchUseCase_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.ConnectivityManager;
import garnofen.core.utils.ConnectivityManager_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

public final class DaggerAvailabilityComponent implements AvailabilityComponent {
    /**
     * Kept for the bindings read at injection time, such as languages and the analytics helper,
     * which do not go through Provider fields.
     */
    private final AppComponent appComponent;
    /**
     * Provider fields are assigned once in initialize and never reassigned; each holds a recipe
     * rather than an instance, so a value is produced again whenever get() runs unless its source
     * caches it.
     */
    private Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<AppConfigsRepository> appConfigsViewModelProvider;
    private Provider<AvailabilityViewModel> availabilityViewModelProvider;
    private Provider<String> clientIdProvider;
    private Provider<CommonService> commonServiceProvider;
    private Provider<ConnectivityManager> connectivityManagerProvider;
    private Provider<CTSettings> ctSettingsProvider;
    private Provider<Engine> engineProvider;
    private Provider<FiltersInteractor> filterInteractorProvider;
    private Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider;
    private Provider<String> implementationIDProvider;
    private Provider<String> localeLanguageProvider;
    private Provider<LogsProxy> logsProxyProvider;
    private Provider<LoyaltyAccountRequestBuilder> loyaltyAccountRequestBuilderProvider;
    private Provider<String> loyaltyAccountTokenProvider;
    private Provider<LoyaltyRepository> loyaltyRepositoryProvider;
    private Provider<String> orderIdProvider;
    /**
     * The one DoubleCheck-wrapped provider, so the module is asked for a Context at most once per
     * component.
     */
    private Provider<Context> provideContextProvider;
    private Provider<RecentSearchesRepository> recentSearchesProvider;
    private Provider<Reporting> reportingProvider;
    private Provider<SessionData> sessionDataProvider;
    private Provider<Settings> settingsProvider;
    private Provider<Boolean> supplierBenefitAutoApplyFlagProvider;
    private Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider;
    private Provider<Tagging> taggingProvider;
    private Provider<String> targetProvider;
    private Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider;
    private final DaggerAvailabilityComponent availabilityComponent = this;

    /**
     * Both setters reject a null argument at once with NullPointerException, and build refuses to
     * run until both have been set; the setters can be called in either order.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private AvailabilityModule availabilityModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder availabilityModule(AvailabilityModule availabilityModule) {
            this.availabilityModule = (AvailabilityModule) Preconditions.checkNotNull(availabilityModule);
            return this;
        }

        public AvailabilityComponent build() {
            // Throws IllegalStateException if a setter was never called; the module is checked
            // first, so when both are missing the error names AvailabilityModule.
            Preconditions.checkBuilderRequirement(this.availabilityModule, AvailabilityModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerAvailabilityComponent(this.availabilityModule, this.appComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private so instances come only from Builder, which has already checked both arguments; the
     * app component is stored for later injection and also passed to initialize to build the
     * providers.
     */
    private DaggerAvailabilityComponent(AvailabilityModule availabilityModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(availabilityModule, appComponent);
    }

    /**
     * Builds a new CarBlockUseCase on every call, with its own new ClassTypeCategoryResolver, so
     * each injected fragment gets separate instances; sessionData and ctSettings are read from
     * AppComponent twice per call, once here and once in the resolver.
     */
    private CarBlockUseCase carBlockUseCase() {
        return new CarBlockUseCase((SessionData) Preconditions.checkNotNullFromComponent(this.appComponent.sessionData()), (CTSettings) Preconditions.checkNotNullFromComponent(this.appComponent.ctSettings()), classTypeCategoryResolver(), (Languages) Preconditions.checkNotNullFromComponent(this.appComponent.languages()));
    }

    /**
     * Not cached either; each call reads ctSettings and sessionData again and throws
     * NullPointerException if AppComponent returns null for either.
     */
    private ClassTypeCategoryResolver classTypeCategoryResolver() {
        return new ClassTypeCategoryResolver((CTSettings) Preconditions.checkNotNullFromComponent(this.appComponent.ctSettings()), (SessionData) Preconditions.checkNotNullFromComponent(this.appComponent.sessionData()));
    }

    /**
     * A new factory per injection, backed by the single-entry map below, so the fragment can
     * obtain AvailabilityViewModel from it and no other view model type.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
        return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters: a provider must be assigned before any factory that takes it is created,
     * because the factory receives the field's current value; moving the sessionData line below
     * AddRecentSearchUseCase_Factory.create would pass that factory null. No get() runs here, so
     * nothing is read from AppComponent or the module until a value is requested.
     */
    private void initialize(AvailabilityModule availabilityModule, AppComponent appComponent) {
        this.implementationIDProvider = new garnofen_core_di_AppComponent_implementationID(appComponent);
        this.appConfigsViewModelProvider = new garnofen_core_di_AppComponent_appConfigsViewModel(appComponent);
        this.filterInteractorProvider = new garnofen_core_di_AppComponent_filterInteractor(appComponent);
        this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponent);
        this.recentSearchesProvider = new garnofen_core_di_AppComponent_recentSearches(appComponent);
        this.addRecentSearchUseCaseProvider = AddRecentSearchUseCase_Factory.create(this.sessionDataProvider, this.recentSearchesProvider);
        this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponent);
        this.zeroExcessFilterUseCaseProvider = ZeroExcessFilterUseCase_Factory.create(this.ctSettingsProvider);
        // Repeat get() calls return the first Context; ConnectivityManager_Factory receives this
        // caching wrapper, so every ConnectivityManager it builds uses that one Context.
        this.provideContextProvider = DoubleCheck.provider(AvailabilityModule_ProvideContextFactory.create(availabilityModule));
        this.connectivityManagerProvider = ConnectivityManager_Factory.create(this.provideContextProvider);
        this.logsProxyProvider = new garnofen_core_di_AppComponent_logsProxy(appComponent);
        this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponent);
        this.supplierBenefitAutoApplyFlagProvider = new garnofen_core_di_AppComponent_supplierBenefitAutoApplyFlag(appComponent);
        // CoroutinesDispatcherProvider_Factory.create() is called separately here, for the loyalty
        // repository and for the view model, so each consumer holds its own factory object.
        this.supplierBenefitsUseCaseProvider = SupplierBenefitsUseCase_Factory.create(this.implementationIDProvider, this.appConfigsViewModelProvider, CoroutinesDispatcherProvider_Factory.create(), this.supplierBenefitAutoApplyFlagProvider);
        this.commonServiceProvider = new garnofen_core_di_AppComponent_commonService(appComponent);
        this.settingsProvider = new garnofen_core_di_AppComponent_settings(appComponent);
        this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponent);
        this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponent);
        this.targetProvider = new garnofen_core_di_AppComponent_target(appComponent);
        this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponent);
        this.loyaltyAccountTokenProvider = new garnofen_core_di_AppComponent_loyaltyAccountToken(appComponent);
        this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponent);
        // Seven app-level providers feed the loyalty request builder; of these, the orderId
        // adapter is the only one that returns its value without a null check.
        this.loyaltyAccountRequestBuilderProvider = LoyaltyAccountRequestBuilder_Factory.create(this.settingsProvider, this.clientIdProvider, this.localeLanguageProvider, this.targetProvider, this.orderIdProvider, this.loyaltyAccountTokenProvider, this.engineProvider);
        this.loyaltyRepositoryProvider = LoyaltyRepository_Factory.create(this.commonServiceProvider, this.settingsProvider, this.loyaltyAccountRequestBuilderProvider, CoroutinesDispatcherProvider_Factory.create(), this.clientIdProvider, this.localeLanguageProvider);
        // Chains onto the repository provider just built, so obtaining a GetLoyaltyUseCase pulls a
        // repository, a request builder and the settings values through the providers above at
        // that moment.
        this.getLoyaltyUseCaseProvider = GetLoyaltyUseCase_Factory.create(this.loyaltyRepositoryProvider, this.sessionDataProvider, this.loyaltyAccountTokenProvider, this.localeLanguageProvider, this.settingsProvider);
        this.taggingProvider = new garnofen_core_di_AppComponent_tagging(appComponent);
        this.reportingProvider = new garnofen_core_di_AppComponent_reporting(appComponent);
        // Last link, with sixteen inputs in the order AvailabilityViewModel_Factory.create takes
        // them; settingsProvider and sessionDataProvider reach the view model both directly and
        // inside the loyalty chain, and each path calls get() on its own.
        this.availabilityViewModelProvider = AvailabilityViewModel_Factory.create(this.implementationIDProvider, CoroutinesDispatcherProvider_Factory.create(), this.appConfigsViewModelProvider, this.filterInteractorProvider, this.addRecentSearchUseCaseProvider, this.sessionDataProvider, this.zeroExcessFilterUseCaseProvider, this.connectivityManagerProvider, this.logsProxyProvider, this.ctSettingsProvider, this.analyticsTrackerProvider, this.supplierBenefitsUseCaseProvider, this.getLoyaltyUseCaseProvider, this.taggingProvider, this.reportingProvider, this.settingsProvider);
    }

    /**
     * Fills the fragment's fields in a fixed sequence and returns the same object; a checked value
     * that is null throws NullPointerException and leaves the fields set before it in place, while
     * usesSdkCustomCashTreatment is passed on as returned, without that check.
     */
    private AvailabilityFragment injectAvailabilityFragment(AvailabilityFragment availabilityFragment) {
        AvailabilityFragment_MembersInjector.injectViewModelFactory(availabilityFragment, daggerViewModelFactory());
        AvailabilityFragment_MembersInjector.injectLanguages(availabilityFragment, (Languages) Preconditions.checkNotNullFromComponent(this.appComponent.languages()));
        AvailabilityFragment_MembersInjector.injectAnalyticsScreenViewHelper(availabilityFragment, (AnalyticsScreenViewHelper) Preconditions.checkNotNullFromComponent(this.appComponent.analyticsHelper()));
        // The flow type is the String from AppComponent.engineType, not the Engine binding that
        // the loyalty chain uses.
        AvailabilityFragment_MembersInjector.injectFlowType(availabilityFragment, (String) Preconditions.checkNotNullFromComponent(this.appComponent.engineType()));
        AvailabilityFragment_MembersInjector.injectEnvironment(availabilityFragment, (String) Preconditions.checkNotNullFromComponent(this.appComponent.environment()));
        AvailabilityFragment_MembersInjector.injectIsCustomCashTreatment(availabilityFragment, this.appComponent.usesSdkCustomCashTreatment());
        AvailabilityFragment_MembersInjector.injectCarBlockUseCase(availabilityFragment, carBlockUseCase());
        return availabilityFragment;
    }

    /**
     * The raw Provider cast is needed because Provider<AvailabilityViewModel> is not a subtype of
     * Provider<ViewModel> under Java generics; Collections.singletonMap yields an immutable
     * one-entry map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        return Collections.singletonMap(AvailabilityViewModel.class, (Provider) this.availabilityViewModelProvider);
    }

    /**
     * The fragment is filled in place, so the returned reference is not needed here.
     */
    @Override // garnofen.core.ui.modules.vehicle.list.di.AvailabilityComponent
    public void inject(AvailabilityFragment availabilityFragment) {
        injectAvailabilityFragment(availabilityFragment);
    }

    /**
     * Each nested class from here on adapts one AppComponent accessor to Provider, calling it
     * again on every get() and throwing NullPointerException on a null result; the orderId and
     * supplierBenefitAutoApplyFlag adapters are the exceptions and return their values unchecked.
     */
    private static final class garnofen_core_di_AppComponent_analyticsTracker implements Provider<AnalyticsTracker> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public AnalyticsTracker get() {
            return (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.analyticsTracker());
        }
    }

    private static final class garnofen_core_di_AppComponent_appConfigsViewModel implements Provider<AppConfigsRepository> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_appConfigsViewModel(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public AppConfigsRepository get() {
            return (AppConfigsRepository) Preconditions.checkNotNullFromComponent(this.appComponent.appConfigsViewModel());
        }
    }

    /**
     * Read by both the loyalty request builder and the loyalty repository, each through its own
     * get() calls.
     */
    private static final class garnofen_core_di_AppComponent_clientId implements Provider<String> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_clientId(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public String get() {
            return (String) Preconditions.checkNotNullFromComponent(this.appComponent.clientId());
        }
    }

    /**
     * Used only by LoyaltyRepository_Factory in this component.
     */
    private static final class garnofen_core_di_AppComponent_commonService implements Provider<CommonService> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_commonService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public CommonService get() {
            return (CommonService) Preconditions.checkNotNullFromComponent(this.appComponent.commonService());
        }
    }

    /**
     * Feeds ZeroExcessFilterUseCase and the view model; the CarBlockUseCase path bypasses this
     * adapter and calls appComponent.ctSettings() directly.
     */
    private static final class garnofen_core_di_AppComponent_ctSettings implements Provider<CTSettings> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_ctSettings(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public CTSettings get() {
            return (CTSettings) Preconditions.checkNotNullFromComponent(this.appComponent.ctSettings());
        }
    }

    /**
     * Used only by the loyalty request builder; the fragment's flow type comes from a different
     * accessor.
     */
    private static final class garnofen_core_di_AppComponent_engine implements Provider<Engine> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_engine(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Engine get() {
            return (Engine) Preconditions.checkNotNullFromComponent(this.appComponent.engine());
        }
    }

    private static final class garnofen_core_di_AppComponent_filterInteractor implements Provider<FiltersInteractor> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_filterInteractor(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public FiltersInteractor get() {
            return (FiltersInteractor) Preconditions.checkNotNullFromComponent(this.appComponent.filterInteractor());
        }
    }

    /**
     * Shared by SupplierBenefitsUseCase and AvailabilityViewModel.
     */
    private static final class garnofen_core_di_AppComponent_implementationID implements Provider<String> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_implementationID(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public String get() {
            return (String) Preconditions.checkNotNullFromComponent(this.appComponent.implementationID());
        }
    }

    /**
     * Read by the loyalty request builder, the loyalty repository and GetLoyaltyUseCase.
     */
    private static final class garnofen_core_di_AppComponent_localeLanguage implements Provider<String> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_localeLanguage(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public String get() {
            return (String) Preconditions.checkNotNullFromComponent(this.appComponent.localeLanguage());
        }
    }

    private static final class garnofen_core_di_AppComponent_logsProxy implements Provider<LogsProxy> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_logsProxy(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public LogsProxy get() {
            return (LogsProxy) Preconditions.checkNotNullFromComponent(this.appComponent.logsProxy());
        }
    }

    /**
     * Read by the loyalty request builder and by GetLoyaltyUseCase.
     */
    private static final class garnofen_core_di_AppComponent_loyaltyAccountToken implements Provider<String> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_loyaltyAccountToken(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public String get() {
            return (String) Preconditions.checkNotNullFromComponent(this.appComponent.loyaltyAccountToken());
        }
    }

    private static final class garnofen_core_di_AppComponent_orderId implements Provider<String> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_orderId(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public String get() {
            // Returned as is, so a null order id reaches LoyaltyAccountRequestBuilder unchanged.
            return this.appComponent.orderId();
        }
    }

    /**
     * Used only by AddRecentSearchUseCase.
     */
    private static final class garnofen_core_di_AppComponent_recentSearches implements Provider<RecentSearchesRepository> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_recentSearches(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public RecentSearchesRepository get() {
            return (RecentSearchesRepository) Preconditions.checkNotNullFromComponent(this.appComponent.recentSearches());
        }
    }

    private static final class garnofen_core_di_AppComponent_reporting implements Provider<Reporting> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_reporting(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Reporting get() {
            return (Reporting) Preconditions.checkNotNullFromComponent(this.appComponent.reporting());
        }
    }

    /**
     * Read by AddRecentSearchUseCase, GetLoyaltyUseCase and the view model; carBlockUseCase and
     * classTypeCategoryResolver call appComponent.sessionData() directly instead.
     */
    private static final class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public SessionData get() {
            return (SessionData) Preconditions.checkNotNullFromComponent(this.appComponent.sessionData());
        }
    }

    /**
     * Read by the loyalty request builder, the loyalty repository, GetLoyaltyUseCase and the view
     * model.
     */
    private static final class garnofen_core_di_AppComponent_settings implements Provider<Settings> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_settings(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Settings get() {
            return (Settings) Preconditions.checkNotNullFromComponent(this.appComponent.settings());
        }
    }

    private static final class garnofen_core_di_AppComponent_supplierBenefitAutoApplyFlag implements Provider<Boolean> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_supplierBenefitAutoApplyFlag(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Boolean get() {
            // No null check here; the value goes straight to SupplierBenefitsUseCase_Factory.
            return this.appComponent.supplierBenefitAutoApplyFlag();
        }
    }

    private static final class garnofen_core_di_AppComponent_tagging implements Provider<Tagging> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_tagging(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Tagging get() {
            return (Tagging) Preconditions.checkNotNullFromComponent(this.appComponent.tagging());
        }
    }

    /**
     * Used only by the loyalty request builder.
     */
    private static final class garnofen_core_di_AppComponent_target implements Provider<String> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_target(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public String get() {
            return (String) Preconditions.checkNotNullFromComponent(this.appComponent.target());
        }
    }
}
