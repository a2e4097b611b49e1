/*
 * Builds the object graph for the basket summary screen on top of an AppComponent. The builder
 * requires an AppComponent, the constructor wires a chain of providers in initialize, and inject
 * gives the fragment a new DaggerViewModelFactory whose map holds only the BasketSummaryViewModel
 * provider. Leaf values such as settings, session data and string ids come from AppComponent
 * through small adapter providers. The loyalty request builder, repository, use case, payment
 * interactor and view model are assembled from those leaves. No provider is wrapped in a caching
 * layer here, so each get goes back to AppComponent for its values.
 */
package garnofen.core.ui.modules.basketSummary.di;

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
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment;
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment_MembersInjector;
import garnofen.core.ui.modules.basketSummary.model.BasketSummaryViewModel;
import garnofen.core.ui.modules.basketSummary.model.BasketSummaryViewModel_Factory;
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor;
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

@SuppressWarnings("ALL")
public final class DaggerBasketSummaryComponent implements BasketSummaryComponent {
    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<CommonService> commonServiceProvider;

    private Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider;

    private Provider<BasketSummaryViewModel> basketSummaryViewModelProvider;

    private final DaggerBasketSummaryComponent basketSummaryComponent = this;

    private Provider<Languages> languagesProvider;

    private Provider<SessionData> sessionDataProvider;

    private Provider<String> engineTypeProvider;

    private Provider<CTSettings> ctSettingsProvider;

    private Provider<PaymentSummaryInteractor> paymentSummaryInteractorProvider;

    private Provider<Settings> settingsProvider;

    /**
     * Several providers share the type Provider<String> (engine type, client id, locale language,
     * target, order id, loyalty account token); only their position in the factory calls tells
     * them apart, so swapping two of them would still compile.
     */
    private Provider<String> clientIdProvider;

    private Provider<String> localeLanguageProvider;

    private Provider<String> targetProvider;

    private Provider<String> orderIdProvider;

    private Provider<String> loyaltyAccountTokenProvider;

    private Provider<Engine> engineProvider;

    private Provider<LoyaltyAccountRequestBuilder> loyaltyAccountRequestBuilderProvider;

    private Provider<LoyaltyRepository> loyaltyRepositoryProvider;

    /**
     * Private, so the only way to get an instance is Builder.build, which has already checked that
     * an AppComponent was supplied.
     */
    private DaggerBasketSummaryComponent(AppComponent appComponentParam) {

        initialize(appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new factory is made on every call, so each injected fragment gets its own factory object,
     * although all of them share the provider chain held by this component.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
        return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters: each create call receives the provider values held at that moment, so every
     * provider must be assigned before the line that passes it on. Moving, for example, the
     * loyalty repository line above the request builder line would hand the repository a null
     * provider.
     */
    private void initialize(final AppComponent appComponentParam) {
        this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
        this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
        this.engineTypeProvider = new garnofen_core_di_AppComponent_engineType(appComponentParam);
        this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
        // The payment interactor depends only on session data, engine type and CTSettings, all
        // from AppComponent; session data is also reused later by the loyalty use case.
        this.paymentSummaryInteractorProvider = PaymentSummaryInteractor_Factory.create(
                sessionDataProvider, engineTypeProvider, ctSettingsProvider);
        this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
        this.commonServiceProvider = new garnofen_core_di_AppComponent_commonService(appComponentParam);
        this.settingsProvider = new garnofen_core_di_AppComponent_settings(appComponentParam);
        this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
        this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
        this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
        this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
        // The loyalty account token provider feeds both the request builder and the use case, and
        // settings, client id and locale language are likewise shared by several consumers, each
        // of which calls AppComponent through them on its own.
        this.loyaltyAccountTokenProvider = new garnofen_core_di_AppComponent_loyaltyAccountToken(appComponentParam);
        this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
        this.loyaltyAccountRequestBuilderProvider = LoyaltyAccountRequestBuilder_Factory.create(settingsProvider, clientIdProvider, localeLanguageProvider, targetProvider, orderIdProvider, loyaltyAccountTokenProvider, engineProvider);
        // CoroutinesDispatcherProvider_Factory.create takes no arguments, so the dispatcher
        // provider needs nothing from AppComponent.
        this.loyaltyRepositoryProvider = LoyaltyRepository_Factory.create(commonServiceProvider, settingsProvider, loyaltyAccountRequestBuilderProvider, CoroutinesDispatcherProvider_Factory.create(), clientIdProvider, this.localeLanguageProvider);
        this.getLoyaltyUseCaseProvider = GetLoyaltyUseCase_Factory.create(loyaltyRepositoryProvider, sessionDataProvider, loyaltyAccountTokenProvider, this.localeLanguageProvider, settingsProvider);
        // The view model sits at the end of the chain, needing languages, the payment interactor,
        // analytics and the loyalty use case; it is reached only through the map built below.
        this.basketSummaryViewModelProvider = BasketSummaryViewModel_Factory.create(this.languagesProvider, paymentSummaryInteractorProvider, analyticsTrackerProvider, getLoyaltyUseCaseProvider);
    }

    private BasketSummaryFragment injectBasketSummaryFragment(
            BasketSummaryFragment instance) {
        // Calls the static setter directly instead of going through a MembersInjector instance,
        // handing it a newly built DaggerViewModelFactory.
        BasketSummaryFragment_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
        return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // The raw Provider cast lets a Provider<BasketSummaryViewModel> sit in a map typed
        // Provider<ViewModel>. The map is immutable and has exactly one key, so the factory finds
        // no entry for any other ViewModel class.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BasketSummaryViewModel.class, (Provider) basketSummaryViewModelProvider);
    }

    /**
     * May be called for any number of fragments; each gets its own factory but the same providers.
     */
    @Override
    public void inject(BasketSummaryFragment fragment) {
        injectBasketSummaryFragment(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull, so a null AppComponent never
         * reaches build.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if appComponent was never set; calling build again creates
         * a separate component with its own provider chain.
         */
        public BasketSummaryComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerBasketSummaryComponent(appComponent);
        }
    }

    /**
     * Forwards get to AppComponent.languages and throws if that returns null; the nested providers
     * below follow the same pattern, each for its own AppComponent method.
     */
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

        /**
         * Unlike the other adapters, this one returns appComponent.orderId() without the null
         * check, so a null order id reaches LoyaltyAccountRequestBuilder instead of raising an
         * error here.
         */
        @Override
        public String get() {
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
            return Preconditions.checkNotNullFromComponent(appComponent.loyaltyAccountToken());
        }
    }

    /**
     * The Engine it supplies goes only to the loyalty request builder.
     */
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
}
