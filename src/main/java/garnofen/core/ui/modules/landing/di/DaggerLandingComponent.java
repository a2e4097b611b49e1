/*
 * Wires the landing screen's object graph with Dagger. The graph starts from values exposed by an
 * app-level component and ends in the landing view model and the fields of the landing fragment.
 * The builder takes the parent component, and the constructor then runs initialize(), which chains
 * providers so that each repository, request builder and use case gets its own inputs. inject()
 * later sets the fragment's fields: a view model factory backed by a one-entry map, plus several
 * values read straight from the parent component. Every provider field is set once, in
 * initialize(), and only read after that.
 */
package garnofen.core.ui.modules.landing.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.repositories.BookingRepository_Factory;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.LoyaltyRepository;
import garnofen.core.loyalty.LoyaltyRepository_Factory;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder_Factory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase_Factory;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest_Factory;
import garnofen.core.data.mappers.BookingMapper;
import garnofen.core.data.mappers.BookingMapper_Factory;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.landing.LandingFragment;
import garnofen.core.ui.modules.landing.LandingFragment_MembersInjector;
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase_Factory;
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase_Factory;
import garnofen.core.ui.modules.landing.usecase.LandingSalesUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingSalesUseCase_Factory;
import garnofen.core.ui.modules.landing.usecase.SupplierLogoUseCase;
import garnofen.core.ui.modules.landing.usecase.SupplierLogoUseCase_Factory;
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel;
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.ui.modules.sales.data.GetSalesUseCase;
import garnofen.core.ui.modules.sales.data.GetSalesUseCase_Factory;
import garnofen.core.ui.modules.sales.data.Sales;
import garnofen.core.ui.modules.sales.data.SalesRepository;
import garnofen.core.ui.modules.sales.data.SalesRepository_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;
import garnofen.external.type.CTUSPDisplayType;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

/**
 * Keeps a provider per dependency instead of finished objects, so nothing in the graph is built
 * until a provider's get() is called. Nothing in this class caches what those calls return.
 */
public final class DaggerLandingComponent implements LandingComponent {
  /**
   * The single source of app-level values. The provider wrappers below use it lazily, and
   * injectLandingFragment() uses it directly at injection time.
   */
  private final AppComponent appComponent;

  private final DaggerLandingComponent landingComponent = this;

  /**
   * Shared by the payment and booking request factories, the sales and loyalty factories and the
   * view model factory. Each get() asks the parent component again rather than reusing an earlier
   * answer.
   */
  private Provider<String> clientIdProvider;

  private Provider<String> implementationIDProvider;

  private Provider<Database> databaseProvider;

  private Provider<BookingPaymentService> bookingPaymentServiceProvider;

  private Provider<BookingService> bookingServiceProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<String> targetProvider;

  /**
   * Feeds the payment, booking and loyalty-account request factories.
   */
  private Provider<String> orderIdProvider;

  private Provider<Engine> engineProvider;

  private Provider<String> engineTypeProvider;

  private Provider<String> accountIdProvider;

  private Provider<String> visitorIdProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;

  private Provider<PaymentRequest> paymentRequestProvider;

  private Provider<BookingRequest> bookingRequestProvider;

  private Provider<String> environmentProvider;

  private Provider<BookingMapper> bookingMapperProvider;

  private Provider<Reporting> reportingProvider;

  /**
   * Combines storage, two remote services, both request builders, the booking mapper and
   * reporting. The landing bookings use case is built on top of it.
   */
  private Provider<BookingRepository> bookingRepositoryProvider;

  private Provider<LandingBookingsUseCase> landingBookingsUseCaseProvider;

  private Provider<RecentSearchesRepository> recentSearchesProvider;

  private Provider<LandingRecentSearchUseCase> landingRecentSearchUseCaseProvider;

  private Provider<SupplierLogoUseCase> supplierLogoUseCaseProvider;

  private Provider<AppConfigsRepository> appConfigsViewModelProvider;

  private Provider<Sales> salesProvider;

  private Provider<CommonService> commonServiceProvider;

  private Provider<String> currencyProvider;

  private Provider<SalesRepository> salesRepositoryProvider;

  private Provider<GetSalesUseCase> getSalesUseCaseProvider;

  private Provider<Languages> languagesProvider;

  private Provider<LandingSalesUseCase> landingSalesUseCaseProvider;

  private Provider<Settings> settingsProvider;

  private Provider<String> loyaltyAccountTokenProvider;

  private Provider<LoyaltyAccountRequestBuilder> loyaltyAccountRequestBuilderProvider;

  private Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider;

  private Provider<Locale> localeProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The last link of the chain built in initialize(), and the only value placed in the view model
   * map.
   */
  private Provider<LandingViewModel> landingViewModelProvider;

  /**
   * Stores the parent before initialize() runs. The provider wrappers receive the parameter
   * directly, but injectLandingFragment() later needs the field.
   */
  private DaggerLandingComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);
  }

  /**
   * The only way to create this component from outside, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new view model factory on each call, so every fragment injection gets its own
   * instance over the same map of providers.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam) {
    this.clientIdProvider = new ClientIdProvider(appComponentParam);
    this.implementationIDProvider = new ImplementationIDProvider(appComponentParam);
    this.databaseProvider = new DatabaseProvider(appComponentParam);
    this.bookingPaymentServiceProvider = new BookingPaymentServiceProvider(appComponentParam);
    this.bookingServiceProvider = new BookingServiceProvider(appComponentParam);
    this.sessionDataProvider = new SessionDataProvider(appComponentParam);
    this.targetProvider = new TargetProvider(appComponentParam);
    this.orderIdProvider = new OrderIdProvider(appComponentParam);
    this.engineProvider = new EngineProvider(appComponentParam);
    this.engineTypeProvider = new EngineTypeProvider(appComponentParam);
    this.accountIdProvider = new AccountIdProvider(appComponentParam);
    this.visitorIdProvider = new VisitorIdProvider(appComponentParam);
    this.localeLanguageProvider = new LocaleLanguageProvider(appComponentParam);
    // Must stay before the payment request line, which takes this provider as its last argument.
    // Both request factories read session data through the same wrapper.
    this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(sessionDataProvider);
    // Takes ten providers in this exact positional order, matching the factory's create()
    // signature. Swapping two String providers, for example client id and target, would still
    // compile but would pass the wrong values.
    this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider);
    // Takes a subset of the payment request inputs. The booking repository uses it alongside the
    // payment request.
    this.bookingRequestProvider = BookingRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
    this.environmentProvider = new EnvironmentProvider(appComponentParam);
    this.bookingMapperProvider = BookingMapper_Factory.create(sessionDataProvider, environmentProvider);
    this.reportingProvider = new ReportingProvider(appComponentParam);
    // The dispatcher provider comes from its own factory call here and in the sales, loyalty,
    // recent search and view model lines.
    this.bookingRepositoryProvider = BookingRepository_Factory.create(databaseProvider, bookingPaymentServiceProvider, bookingServiceProvider, paymentRequestProvider, CoroutinesDispatcherProvider_Factory.create(), bookingRequestProvider, bookingMapperProvider, reportingProvider);
    // The mapper provider is shared with the booking repository, so both read session data and
    // environment through the same wrappers.
    this.landingBookingsUseCaseProvider = LandingBookingsUseCase_Factory.create(bookingRepositoryProvider, bookingMapperProvider);
    this.recentSearchesProvider = new RecentSearchesProvider(appComponentParam);
    // Recent searches come from the parent component and are paired with a dispatcher provider.
    this.landingRecentSearchUseCaseProvider = LandingRecentSearchUseCase_Factory.create(recentSearchesProvider, CoroutinesDispatcherProvider_Factory.create());
    this.supplierLogoUseCaseProvider = SupplierLogoUseCase_Factory.create(implementationIDProvider);
    this.appConfigsViewModelProvider = new AppConfigsViewModelProvider(appComponentParam);
    this.salesProvider = new SalesProvider(appComponentParam);
    this.commonServiceProvider = new CommonServiceProvider(appComponentParam);
    this.currencyProvider = new CurrencyProvider(appComponentParam);
    // Built from the common service, a dispatcher, the client id and the currency. The loyalty
    // repository uses the same common service provider.
    this.salesRepositoryProvider = SalesRepository_Factory.create(commonServiceProvider, CoroutinesDispatcherProvider_Factory.create(), clientIdProvider, currencyProvider);
    this.getSalesUseCaseProvider = GetSalesUseCase_Factory.create(salesRepositoryProvider, sessionDataProvider);
    this.languagesProvider = new LanguagesProvider(appComponentParam);
    // Sales content comes from the parent, while remote sales come through the sales use case.
    // Languages, client id and locale language complete the inputs.
    this.landingSalesUseCaseProvider = LandingSalesUseCase_Factory.create(salesProvider, getSalesUseCaseProvider, languagesProvider, clientIdProvider, localeLanguageProvider);
    this.settingsProvider = new SettingsProvider(appComponentParam);
    this.loyaltyAccountTokenProvider = new LoyaltyAccountTokenProvider(appComponentParam);
    // Needs the settings and loyalty token providers set on the two lines above, which is why
    // those come first.
    this.loyaltyAccountRequestBuilderProvider = LoyaltyAccountRequestBuilder_Factory.create(settingsProvider, clientIdProvider, localeLanguageProvider, targetProvider, orderIdProvider, loyaltyAccountTokenProvider, engineProvider);
    this.loyaltyRepositoryProvider = LoyaltyRepository_Factory.create(commonServiceProvider, settingsProvider, loyaltyAccountRequestBuilderProvider, CoroutinesDispatcherProvider_Factory.create(), clientIdProvider, localeLanguageProvider);
    // Builds on the loyalty repository, adding session data, the loyalty token, locale language
    // and settings.
    this.getLoyaltyUseCaseProvider = GetLoyaltyUseCase_Factory.create(loyaltyRepositoryProvider, sessionDataProvider, loyaltyAccountTokenProvider, localeLanguageProvider, settingsProvider);
    this.localeProvider = new LocaleProvider(appComponentParam);
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
    // Needs every use case provider above, so it must remain the last assignment. It takes
    // thirteen providers in positional order.
    this.landingViewModelProvider = LandingViewModel_Factory.create(clientIdProvider, implementationIDProvider, landingBookingsUseCaseProvider, landingRecentSearchUseCaseProvider, supplierLogoUseCaseProvider, appConfigsViewModelProvider, landingSalesUseCaseProvider, getLoyaltyUseCaseProvider, localeProvider, CoroutinesDispatcherProvider_Factory.create(), analyticsTrackerProvider, sessionDataProvider, reportingProvider);
  }

  /**
   * Reads each value from the parent component at the moment of injection rather than through the
   * provider fields. If any of those calls returns null, checkNotNullFromComponent throws a
   * NullPointerException, and the fields assigned before it stay set.
   */
  private LandingFragment injectLandingFragment(LandingFragment instance) {
    // Gives the fragment a new factory that can create only the view model type keyed in the map
    // below.
    LandingFragment_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
    // Uses the same parent method that LanguagesProvider wraps, but is called directly here.
    LandingFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    LandingFragment_MembersInjector.injectUspDisplayType(instance, Preconditions.checkNotNullFromComponent(appComponent.uspDisplayType()));
    LandingFragment_MembersInjector.injectTagging(instance, Preconditions.checkNotNullFromComponent(appComponent.tagging()));
    LandingFragment_MembersInjector.injectCurrency(instance, Preconditions.checkNotNullFromComponent(appComponent.currency()));
    LandingFragment_MembersInjector.injectSessionData(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
    // Reads the same parent value that EnvironmentProvider hands to the booking mapper.
    LandingFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
    LandingFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  /**
   * The map has exactly one entry, so a factory built from it knows only LandingViewModel.class.
   */
  private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw cast is needed because Java generics do not treat a provider of LandingViewModel as
    // a provider of ViewModel, even though every value it returns is one.
    return Collections.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(LandingViewModel.class, (Provider) landingViewModelProvider);
  }

  @Override
  public void inject(LandingFragment fragment) {
    injectLandingFragment(fragment);
  }

  /**
   * Collects the parent component before the private constructor can be called.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with a NullPointerException, instead of waiting until build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LandingComponent build() {
      // Throws IllegalStateException if appComponent() was never called. For example,
      // builder().build() fails here before any provider is created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLandingComponent(appComponent);
    }
  }

  /**
   * All the wrappers follow this pattern. The parent is stored at construction, and the parent's
   * method is only called inside get(), so each get() returns whatever the parent gives at that
   * moment.
   */
  private static final class ClientIdProvider implements Provider<String> {
    private final AppComponent appComponent;

    ClientIdProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // Throws NullPointerException if the parent returns null, instead of passing null into the
      // request factories.
      return Preconditions.checkNotNullFromComponent(appComponent.clientId());
    }
  }

  /**
   * Used both by the supplier logo use case and directly by the view model.
   */
  private static final class ImplementationIDProvider implements Provider<String> {
    private final AppComponent appComponent;

    ImplementationIDProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.implementationID());
    }
  }

  /**
   * Its only consumer here is the booking repository.
   */
  private static final class DatabaseProvider implements Provider<Database> {
    private final AppComponent appComponent;

    DatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Database get() {
      return Preconditions.checkNotNullFromComponent(appComponent.database());
    }
  }

  private static final class BookingPaymentServiceProvider implements Provider<BookingPaymentService> {
    private final AppComponent appComponent;

    BookingPaymentServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BookingPaymentService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.bookingPaymentService());
    }
  }

  private static final class BookingServiceProvider implements Provider<BookingService> {
    private final AppComponent appComponent;

    BookingServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BookingService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.bookingService());
    }
  }

  /**
   * Shared by most factories in initialize(), including both request builders, the mapper, the
   * sales and loyalty use cases, and the view model.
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

  private static final class TargetProvider implements Provider<String> {
    private final AppComponent appComponent;

    TargetProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.target());
    }
  }

  private static final class OrderIdProvider implements Provider<String> {
    private final AppComponent appComponent;

    OrderIdProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // Passed through without a null check.
      return appComponent.orderId();
    }
  }

  /**
   * Feeds the payment, booking and loyalty-account request factories, next to the String engine
   * type used only by the payment request.
   */
  private static final class EngineProvider implements Provider<Engine> {
    private final AppComponent appComponent;

    EngineProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Engine get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engine());
    }
  }

  private static final class EngineTypeProvider implements Provider<String> {
    private final AppComponent appComponent;

    EngineTypeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engineType());
    }
  }

  private static final class AccountIdProvider implements Provider<String> {
    private final AppComponent appComponent;

    AccountIdProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.accountId());
    }
  }

  private static final class VisitorIdProvider implements Provider<String> {
    private final AppComponent appComponent;

    VisitorIdProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.visitorId());
    }
  }

  /**
   * Returns a String, separate from the Locale returned by LocaleProvider below. The request
   * builders and repositories take this one, while the view model takes both kinds of value
   * through different providers.
   */
  private static final class LocaleLanguageProvider implements Provider<String> {
    private final AppComponent appComponent;

    LocaleLanguageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.localeLanguage());
    }
  }

  /**
   * Calls the same parent method as the environment injection into the fragment, so both receive
   * the same kind of value.
   */
  private static final class EnvironmentProvider implements Provider<String> {
    private final AppComponent appComponent;

    EnvironmentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.environment());
    }
  }

  /**
   * Shared by the booking repository and the view model.
   */
  private static final class ReportingProvider implements Provider<Reporting> {
    private final AppComponent appComponent;

    ReportingProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Reporting get() {
      return Preconditions.checkNotNullFromComponent(appComponent.reporting());
    }
  }

  private static final class RecentSearchesProvider implements Provider<RecentSearchesRepository> {
    private final AppComponent appComponent;

    RecentSearchesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RecentSearchesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.recentSearches());
    }
  }

  /**
   * Returns an AppConfigsRepository even though the parent method it calls is named
   * appConfigsViewModel.
   */
  private static final class AppConfigsViewModelProvider implements Provider<AppConfigsRepository> {
    private final AppComponent appComponent;

    AppConfigsViewModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppConfigsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appConfigsViewModel());
    }
  }

  private static final class CommonServiceProvider implements Provider<CommonService> {
    private final AppComponent appComponent;

    CommonServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.commonService());
    }
  }

  /**
   * Used by the sales repository, while the fragment gets its currency directly from the parent.
   */
  private static final class CurrencyProvider implements Provider<String> {
    private final AppComponent appComponent;

    CurrencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.currency());
    }
  }

  /**
   * Its only consumer is the landing sales use case.
   */
  private static final class SalesProvider implements Provider<Sales> {
    private final AppComponent appComponent;

    SalesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Sales get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sales());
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
   * Read by the loyalty request builder, the loyalty repository and the loyalty use case.
   */
  private static final class SettingsProvider implements Provider<Settings> {
    private final AppComponent appComponent;

    SettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Settings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.settings());
    }
  }

  /**
   * Needed by both the loyalty account request builder and the loyalty use case.
   */
  private static final class LoyaltyAccountTokenProvider implements Provider<String> {
    private final AppComponent appComponent;

    LoyaltyAccountTokenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.loyaltyAccountToken());
    }
  }

  /**
   * Its only consumer is the view model.
   */
  private static final class LocaleProvider implements Provider<Locale> {
    private final AppComponent appComponent;

    LocaleProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Locale get() {
      return Preconditions.checkNotNullFromComponent(appComponent.locale());
    }
  }

  /**
   * Passed only to the view model; the fragment gets its analytics helper by a separate parent
   * call.
   */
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
}
