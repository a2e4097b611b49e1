/*
 * Assembles the payment screen's dependencies from a PaymentModule and an AppComponent and injects
 * them into a PaymentFragment. The constructor runs initialize once. initialize turns AppComponent
 * accessors into small providers and chains them through factories into request builders, a
 * booking repository, an interactor and finally the PaymentViewModel provider. inject then fills
 * the fragment with a view-model factory whose map holds only that provider, plus values read
 * straight from AppComponent and the module. Only the credit card presenter and payment interactor
 * providers are wrapped in DoubleCheck, so those two are created once per component and shared by
 * every view model it builds.
 */
package garnofen.core.ui.modules.payment.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.repositories.AlternativePaymentRepository;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.repositories.BookingRepository_Factory;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.Security;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.network.PaymentUrl;
import garnofen.core.network.PaymentUrl_Factory;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor;
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor_Factory;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest_Factory;
import garnofen.core.data.mappers.BookingMapper;
import garnofen.core.data.mappers.BookingMapper_Factory;
import garnofen.core.ui.modules.payment.PaymentFragment;
import garnofen.core.ui.modules.payment.PaymentFragment_MembersInjector;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel;
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import com.garnofen.pay.CreditCardPresenter;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

public final class DaggerPaymentComponent implements PaymentComponent {
    private final DaggerPaymentComponent paymentComponent = this;

    /**
     * Every provider field is assigned once, inside initialize, which the constructor calls. They
     * are not final because they are set there rather than in the constructor body. Nothing reads
     * them before initialize returns.
     */
    private Provider<SessionData> sessionDataProvider;

    private Provider<Engine> engineProvider;

    /**
     * Several fields share the type Provider<String>: engine type, environment, client id, target,
     * order id, account id, visitor id and locale language. They differ only in which AppComponent
     * accessor they call, so swapping two of them in a factory call would still compile but feed
     * the wrong value.
     */
    private Provider<String> engineTypeProvider;

    private Provider<CTSettings> ctSettingsProvider;

    private Provider<PaymentSummaryInteractor> paymentSummaryInteractorProvider;

    private Provider<String> environmentProvider;

    private Provider<Languages> languagesProvider;

    private Provider<PaymentUrl> paymentUrlProvider;

    private Provider<Security> securityProvider;

    private Provider<CreditCardPresenter> provideCreditCardPresenterProvider;

    private Provider<VehicleReservationRQ> paymentEnabledVehResRQProvider;

    private Provider<Database> databaseProvider;

    private Provider<BookingPaymentService> bookingPaymentServiceProvider;

    private Provider<BookingService> bookingServiceProvider;

    private Provider<String> clientIdProvider;

    private Provider<String> targetProvider;

    private Provider<String> orderIdProvider;

    private Provider<String> accountIdProvider;

    private Provider<String> visitorIdProvider;

    private Provider<String> localeLanguageProvider;

    private Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;

    private Provider<PaymentRequest> paymentRequestProvider;

    private Provider<BookingRequest> bookingRequestProvider;

    private Provider<BookingMapper> bookingMapperProvider;

    private Provider<Reporting> reportingProvider;

    private Provider<BookingRepository> bookingRepositoryProvider;

    private Provider<Gson> gsonProvider;

    private Provider<PaymentInteractorInterface> providePaymentInteractorProvider;

    private Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<Boolean> usesSdkCustomCashTreatmentProvider;

    private Provider<RentalService> rentalServiceProvider;

    private Provider<AlternativePaymentRepository> providesPaymentRepositoryProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    /**
     * Kept beside the providers because injectPaymentFragment reads the Google Pay wrapper from
     * the module and three values from AppComponent directly, not through stored providers.
     */
    private final PaymentModule paymentModule;

    private final AppComponent appComponent;

    /**
     * Private: instances come only from Builder.build, which has already rejected a missing module
     * or component, so both fields are non-null here.
     */
    private DaggerPaymentComponent(PaymentModule paymentModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.paymentModule = paymentModuleParam;

        // Must run in the constructor because inject relies on paymentViewModelProvider and its
        // dependencies being in place. Without it, DaggerViewModelFactory would receive a null
        // provider.
        initialize(paymentModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new factory is made on every injection, but it wraps the same paymentViewModelProvider.
     * Sharing of the presenter and interactor therefore still comes from the DoubleCheck providers
     * set in initialize.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
        return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentModule paymentModuleParam,
        final AppComponent appComponentParam) {
        // Order matters: each provider is assigned before the first factory that receives it,
        // because a factory captures the field's current value. For example, moving this line
        // below PaymentSummaryInteractor_Factory.create would pass null, and the failure would
        // only show when the view model is first built.
        this.sessionDataProvider = new SessionDataProvider(appComponentParam);
        this.engineTypeProvider = new EngineTypeProvider(appComponentParam);
        this.ctSettingsProvider = new CtSettingsProvider(appComponentParam);
        this.paymentSummaryInteractorProvider =
            PaymentSummaryInteractor_Factory.create(sessionDataProvider, engineTypeProvider, ctSettingsProvider);
        this.environmentProvider = new EnvironmentProvider(appComponentParam);
        this.languagesProvider = new LanguagesProvider(appComponentParam);
        this.paymentUrlProvider = PaymentUrl_Factory.create(environmentProvider);
        this.securityProvider = new SecurityProvider(appComponentParam);
        // DoubleCheck caches the first presenter this factory returns. Every PaymentViewModel from
        // this component then shares one CreditCardPresenter, built from the environment,
        // languages, payment URL and security values current at that first call.
        this.provideCreditCardPresenterProvider = DoubleCheck.provider(PaymentModule_ProvideCreditCardPresenterFactory
            .create(paymentModuleParam, environmentProvider, languagesProvider, paymentUrlProvider, securityProvider));
        this.paymentEnabledVehResRQProvider = new PaymentEnabledVehResRQProvider(appComponentParam);
        this.databaseProvider = new DatabaseProvider(appComponentParam);
        this.bookingPaymentServiceProvider = new BookingPaymentServiceProvider(appComponentParam);
        this.bookingServiceProvider = new BookingServiceProvider(appComponentParam);
        this.clientIdProvider = new ClientIdProvider(appComponentParam);
        this.targetProvider = new TargetProvider(appComponentParam);
        this.orderIdProvider = new OrderIdProvider(appComponentParam);
        // Assigned late in the sequence; the first factory that takes it is
        // PaymentRequest_Factory, so it only has to be set before that call.
        this.engineProvider = new EngineProvider(appComponentParam);
        this.accountIdProvider = new AccountIdProvider(appComponentParam);
        this.visitorIdProvider = new VisitorIdProvider(appComponentParam);
        this.localeLanguageProvider = new LocaleLanguageProvider(appComponentParam);
        this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(sessionDataProvider);
        // Takes ten providers, ending with the loyalty request builder. The argument order must
        // match PaymentRequest_Factory.create exactly, since six of the neighbouring arguments are
        // Provider<String>.
        this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider,
            targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider,
            localeLanguageProvider, loyaltyRequestBuilderProvider);
        // Uses six of the providers the payment request takes. It leaves out engine type, account
        // id, visitor id and the loyalty builder.
        this.bookingRequestProvider = BookingRequest_Factory.create(sessionDataProvider, clientIdProvider,
            targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
        this.bookingMapperProvider = BookingMapper_Factory.create(sessionDataProvider, environmentProvider);
        this.reportingProvider = new ReportingProvider(appComponentParam);
        // Combines storage, both booking services, both request builders, the mapper and
        // reporting. The dispatcher factory is created inline and not stored, so this call and the
        // payment repository call each hold their own CoroutinesDispatcherProvider_Factory
        // instance.
        this.bookingRepositoryProvider = BookingRepository_Factory.create(databaseProvider,
            bookingPaymentServiceProvider, bookingServiceProvider, paymentRequestProvider,
            CoroutinesDispatcherProvider_Factory.create(), bookingRequestProvider, bookingMapperProvider,
            reportingProvider);
        this.gsonProvider = new GsonProvider(appComponentParam);
        // Cached like the presenter. The interactor is built on first request from the languages,
        // payment-enabled reservation request, booking repository, environment, Gson and session
        // providers, then reused for the component's lifetime.
        this.providePaymentInteractorProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentInteractorFactory
            .create(paymentModuleParam, languagesProvider, paymentEnabledVehResRQProvider, bookingRepositoryProvider,
                environmentProvider, gsonProvider, sessionDataProvider));
        this.cancellationPolicyUseCaseProvider = CancellationPolicyUseCase_Factory.create(sessionDataProvider);
        this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
        this.usesSdkCustomCashTreatmentProvider = new UsesSdkCustomCashTreatmentProvider(appComponentParam);
        this.rentalServiceProvider = new RentalServiceProvider(appComponentParam);
        // Not wrapped in DoubleCheck, so each get goes back through the module factory rather than
        // reusing an earlier repository.
        this.providesPaymentRepositoryProvider = PaymentModule_ProvidesPaymentRepositoryFactory
            .create(paymentModuleParam, CoroutinesDispatcherProvider_Factory.create(), rentalServiceProvider);
        // Fifteen providers feed the view model factory, in the order
        // PaymentViewModel_Factory.create declares. This is the only provider the fragment can
        // reach, via the map built in mapOfClassOfAndProviderOfViewModel.
        this.paymentViewModelProvider = PaymentViewModel_Factory.create(sessionDataProvider,
            paymentSummaryInteractorProvider, provideCreditCardPresenterProvider, providePaymentInteractorProvider,
            cancellationPolicyUseCaseProvider, languagesProvider, analyticsTrackerProvider, reportingProvider,
            usesSdkCustomCashTreatmentProvider, providesPaymentRepositoryProvider, environmentProvider,
            clientIdProvider, localeLanguageProvider, engineProvider, ctSettingsProvider);
    }

    /**
     * Sets five members in this order and returns the same fragment. Values from AppComponent pass
     * through checkNotNullFromComponent, so a null analytics helper, languages or environment
     * throws here instead of reaching the fragment.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
        PaymentFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
        PaymentFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance,
            Preconditions.<AnalyticsScreenViewHelper>checkNotNullFromComponent(appComponent.analyticsHelper()));
        // The Google Pay wrapper is fetched from the module on each injection without caching. Two
        // fragments injected by one component each get whatever the module returns for that call.
        PaymentFragment_MembersInjector.injectGPay(instance,
            PaymentModule_ProvidesGooglePayWrapperFactory.providesGooglePayWrapper(paymentModule));
        PaymentFragment_MembersInjector.injectLanguages(instance,
            Preconditions.<Languages>checkNotNullFromComponent(appComponent.languages()));
        PaymentFragment_MembersInjector.injectCtSdkEnvironment(instance,
            Preconditions.<String>checkNotNullFromComponent(appComponent.environment()));
        return instance;
    }

    /**
     * The singleton map is keyed by PaymentViewModel.class, so the factory can supply only that
     * view model. The raw Provider cast is needed because Provider<PaymentViewModel> is not a
     * Provider<ViewModel> under Java generics. Collections.singletonMap is immutable, so no
     * entries can be added later.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PaymentViewModel.class,
            ((Provider) paymentViewModelProvider));
    }

    /**
     * Mutates the given fragment in place and can be called for more than one fragment. Each call
     * builds a new view model factory but reuses this component's providers.
     */
    @Override
    public void inject(PaymentFragment paymentFragment) {
        injectPaymentFragment(paymentFragment);
    }

    /**
     * Both setters reject null at once, and build rejects any setter that was never called. A
     * misconfigured component therefore fails when built rather than on first injection.
     */
    public static final class Builder {
        private PaymentModule paymentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Calling it again replaces the earlier module; only the last value reaches build.
         */
        public Builder paymentModule(PaymentModule paymentModule) {
            this.paymentModule = Preconditions.checkNotNull(paymentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each call yields a new component with its own DoubleCheck caches, so presenter and
         * interactor instances are not shared between components.
         */
        public PaymentComponent build() {
            Preconditions.checkBuilderRequirement(paymentModule, PaymentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPaymentComponent(paymentModule, appComponent);
        }
    }

    /**
     * Asks AppComponent on every get without caching, so later calls see whatever it returns then.
     * checkNotNullFromComponent turns a null into an exception. The other AppComponent-backed
     * providers below follow the same pattern unless noted.
     */
    private static final class SessionDataProvider implements Provider<SessionData> {
        private final AppComponent appComponent;

        @Override
        public SessionData get() {
            return Preconditions.<SessionData>checkNotNullFromComponent(appComponent.sessionData());
        }

        SessionDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class EngineTypeProvider implements Provider<String> {
        private final AppComponent appComponent;

        @Override
        public String get() {
            return Preconditions.<String>checkNotNullFromComponent(appComponent.engineType());
        }

        EngineTypeProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class CtSettingsProvider implements Provider<CTSettings> {
        private final AppComponent appComponent;

        @Override
        public CTSettings get() {
            return Preconditions.<CTSettings>checkNotNullFromComponent(appComponent.ctSettings());
        }

        CtSettingsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Feeds more factories than any other String provider: payment URL, credit card presenter,
     * booking mapper, interactor and view model.
     */
    private static final class EnvironmentProvider implements Provider<String> {
        private final AppComponent appComponent;

        @Override
        public String get() {
            return Preconditions.<String>checkNotNullFromComponent(appComponent.environment());
        }

        EnvironmentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class LanguagesProvider implements Provider<Languages> {
        private final AppComponent appComponent;

        @Override
        public Languages get() {
            return Preconditions.<Languages>checkNotNullFromComponent(appComponent.languages());
        }

        LanguagesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class SecurityProvider implements Provider<Security> {
        private final AppComponent appComponent;

        @Override
        public Security get() {
            return Preconditions.<Security>checkNotNullFromComponent(appComponent.security());
        }

        SecurityProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Read afresh on each get; its only consumer in initialize is the payment interactor factory.
     */
    private static final class PaymentEnabledVehResRQProvider implements Provider<VehicleReservationRQ> {
        private final AppComponent appComponent;

        @Override
        public VehicleReservationRQ get() {
            return Preconditions.<VehicleReservationRQ>checkNotNullFromComponent(
                appComponent.paymentEnabledVehResRQ());
        }

        PaymentEnabledVehResRQProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class DatabaseProvider implements Provider<Database> {
        private final AppComponent appComponent;

        @Override
        public Database get() {
            return Preconditions.<Database>checkNotNullFromComponent(appComponent.database());
        }

        DatabaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class BookingPaymentServiceProvider implements Provider<BookingPaymentService> {
        private final AppComponent appComponent;

        @Override
        public BookingPaymentService get() {
            return Preconditions.<BookingPaymentService>checkNotNullFromComponent(
                appComponent.bookingPaymentService());
        }

        BookingPaymentServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class BookingServiceProvider implements Provider<BookingService> {
        private final AppComponent appComponent;

        @Override
        public BookingService get() {
            return Preconditions.<BookingService>checkNotNullFromComponent(appComponent.bookingService());
        }

        BookingServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class ClientIdProvider implements Provider<String> {
        private final AppComponent appComponent;

        @Override
        public String get() {
            return Preconditions.<String>checkNotNullFromComponent(appComponent.clientId());
        }

        ClientIdProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class TargetProvider implements Provider<String> {
        private final AppComponent appComponent;

        @Override
        public String get() {
            return Preconditions.<String>checkNotNullFromComponent(appComponent.target());
        }

        TargetProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Unlike most providers here, get returns orderId() without a null check. A null order id
     * passes on to the payment and booking request factories.
     */
    private static final class OrderIdProvider implements Provider<String> {
        private final AppComponent appComponent;

        @Override
        public String get() {
            return appComponent.orderId();
        }

        OrderIdProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class EngineProvider implements Provider<Engine> {
        private final AppComponent appComponent;

        @Override
        public Engine get() {
            return Preconditions.<Engine>checkNotNullFromComponent(appComponent.engine());
        }

        EngineProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class AccountIdProvider implements Provider<String> {
        private final AppComponent appComponent;

        @Override
        public String get() {
            return Preconditions.<String>checkNotNullFromComponent(appComponent.accountId());
        }

        AccountIdProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class VisitorIdProvider implements Provider<String> {
        private final AppComponent appComponent;

        @Override
        public String get() {
            return Preconditions.<String>checkNotNullFromComponent(appComponent.visitorId());
        }

        VisitorIdProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class LocaleLanguageProvider implements Provider<String> {
        private final AppComponent appComponent;

        @Override
        public String get() {
            return Preconditions.<String>checkNotNullFromComponent(appComponent.localeLanguage());
        }

        LocaleLanguageProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class ReportingProvider implements Provider<Reporting> {
        private final AppComponent appComponent;

        @Override
        public Reporting get() {
            return Preconditions.<Reporting>checkNotNullFromComponent(appComponent.reporting());
        }

        ReportingProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        @Override
        public Gson get() {
            return Preconditions.<Gson>checkNotNullFromComponent(appComponent.gson());
        }

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
        private final AppComponent appComponent;

        @Override
        public AnalyticsTracker get() {
            return Preconditions.<AnalyticsTracker>checkNotNullFromComponent(appComponent.analyticsTracker());
        }

        AnalyticsTrackerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Returns the AppComponent value without the null check the other providers apply; it feeds
     * only the view model factory.
     */
    private static final class UsesSdkCustomCashTreatmentProvider implements Provider<Boolean> {
        private final AppComponent appComponent;

        @Override
        public Boolean get() {
            return appComponent.usesSdkCustomCashTreatment();
        }

        UsesSdkCustomCashTreatmentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Feeds only the module's payment repository factory, together with a dispatcher factory
     * created inline.
     */
    private static final class RentalServiceProvider implements Provider<RentalService> {
        private final AppComponent appComponent;

        @Override
        public RentalService get() {
            return Preconditions.<RentalService>checkNotNullFromComponent(appComponent.rentalService());
        }

        RentalServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }
}
