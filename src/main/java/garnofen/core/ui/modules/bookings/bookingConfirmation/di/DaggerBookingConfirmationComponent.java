/*
 * Builds the object graph for the booking confirmation screen and fills a
 * BookingConfirmationFragment's fields from it. Callers go through Builder, which requires a
 * BookingConfirmationModule and an AppComponent. The constructor then runs initialize once to
 * chain the providers. Thin adapters read app-wide values from AppComponent, small factories turn
 * those values into request, mapper and resolver objects, and the module supplies the repository,
 * use case and view. The repository, use case and view providers are wrapped in DoubleCheck, so
 * each is built at most once per component, while the other providers build anew on each get.
 * inject then gives the fragment a view-model factory over this graph, plus values read straight
 * from AppComponent.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment;
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment_MembersInjector;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest_Factory;
import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase;
import garnofen.core.ui.modules.bookings.bookingConfirmation.view.BookingConfirmationView;
import garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel.BookingConfirmationViewModel;
import garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel.BookingConfirmationViewModel_Factory;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper_Factory;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Reporting;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

/**
 * The memoized repository, use case and view belong to this instance, so two components built from
 * the same AppComponent do not share them.
 */
public final class DaggerBookingConfirmationComponent implements BookingConfirmationComponent {
  /**
   * The only provider reachable through the view-model factory map; initialize assigns it near the
   * end because it depends on provideInteractorProvider.
   */
  private Provider<BookingConfirmationViewModel> bookingConfirmationViewModelProvider;

  /**
   * Kept after construction because inject reads languages, the analytics helper and the
   * cash-treatment flag straight from it on every injection, not through a stored provider.
   */
  private final AppComponent appComponent;

  private Provider<Database> databaseProvider;

  private Provider<BookingPaymentService> bookingPaymentServiceProvider;

  private Provider<BookingService> bookingServiceProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<String> clientIdProvider;

  private Provider<String> targetProvider;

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
   * Wrapped in DoubleCheck, so the module's repository is built on the first get and the same
   * instance is returned for the rest of this component's life.
   */
  private Provider<BookingRepository> provideRepositoryProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  private Provider<BookingConfirmationUseCase> provideInteractorProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<BookingConfirmationView> provideViewProvider;

  private final DaggerBookingConfirmationComponent bookingConfirmationComponent = this;

  /**
   * initialize must run here, because every provider field stays null until it does and inject
   * would fail on them.
   */
  private DaggerBookingConfirmationComponent(BookingConfirmationModule bookingConfirmationModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(bookingConfirmationModuleParam, appComponentParam);

  }

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new factory and map on each call, but both hold the same provider objects, so
   * memoized objects behind them stay shared.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order matters here. Each factory captures the provider objects it is handed at create time, so
   * a provider must be assigned before a later line passes it on. For example, moving the
   * sessionDataProvider line below LoyaltyRequestBuilder_Factory.create would hand that factory
   * null.
   */
  private void initialize(final BookingConfirmationModule bookingConfirmationModuleParam,
      final AppComponent appComponentParam) {
    // Each AppComponent adapter calls into appComponent on every get, so nothing is cached here
    // and each value reflects what AppComponent returns at that moment.
    this.databaseProvider = new garnofen_core_di_AppComponent_database(appComponentParam);
    this.bookingPaymentServiceProvider = new garnofen_core_di_AppComponent_bookingPaymentService(appComponentParam);
    this.bookingServiceProvider = new garnofen_core_di_AppComponent_bookingService(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
    this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    this.engineTypeProvider = new garnofen_core_di_AppComponent_engineType(appComponentParam);
    this.accountIdProvider = new garnofen_core_di_AppComponent_accountId(appComponentParam);
    this.visitorIdProvider = new garnofen_core_di_AppComponent_visitorId(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    // Not memoized, so a new LoyaltyRequestBuilder is built each time PaymentRequest_Factory asks
    // for one.
    this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(sessionDataProvider);
    this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider);
    // BookingRequest reuses six of PaymentRequest's ten inputs: session, client id, target, order
    // id, engine and locale language. It leaves out the engine type, account, visitor and loyalty
    // ones.
    this.bookingRequestProvider = BookingRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
    this.environmentProvider = new garnofen_core_di_AppComponent_environment(appComponentParam);
    this.bookingMapperProvider = BookingMapper_Factory.create(sessionDataProvider, environmentProvider);
    this.reportingProvider = new garnofen_core_di_AppComponent_reporting(appComponentParam);
    // Arguments are positional and must match the order the module's factory declares. The
    // dispatcher factory takes no inputs, so nothing from AppComponent feeds it.
    this.provideRepositoryProvider = DoubleCheck.provider(BookingConfirmationModule_ProvideRepositoryFactory.create(bookingConfirmationModuleParam, databaseProvider, bookingPaymentServiceProvider, bookingServiceProvider, paymentRequestProvider, bookingRequestProvider, CoroutinesDispatcherProvider_Factory.create(), bookingMapperProvider, reportingProvider));
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    this.classTypeCategoryResolverProvider = ClassTypeCategoryResolver_Factory.create(ctSettingsProvider, sessionDataProvider);
    // The first get here also triggers the repository's first get if that has not yet happened, so
    // both are created lazily on first demand.
    this.provideInteractorProvider = DoubleCheck.provider(BookingConfirmationModule_ProvideInteractorFactory.create(bookingConfirmationModuleParam, provideRepositoryProvider, sessionDataProvider, classTypeCategoryResolverProvider));
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    // Not wrapped in DoubleCheck, so each get builds a new BookingConfirmationViewModel, though
    // all of them receive the one memoized use case.
    this.bookingConfirmationViewModelProvider = BookingConfirmationViewModel_Factory.create(provideInteractorProvider, clientIdProvider, analyticsTrackerProvider);
    // The view depends on nothing but the module.
    this.provideViewProvider = DoubleCheck.provider(BookingConfirmationModule_ProvideViewFactory.create(bookingConfirmationModuleParam));
  }

  /**
   * Members are set in a fixed order. The checks on languages and analyticsHelper throw
   * NullPointerException if AppComponent returns null, while the cash-treatment flag is passed
   * through without a check.
   */
  private BookingConfirmationFragment injectBookingConfirmationFragment(
      BookingConfirmationFragment instance) {
    BookingConfirmationFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    BookingConfirmationFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    BookingConfirmationFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    BookingConfirmationFragment_MembersInjector.injectIsCustomCashTreatment(instance, appComponent.usesSdkCustomCashTreatment());
    // Returns the one memoized view, so every fragment injected through this component gets the
    // same view object.
    BookingConfirmationFragment_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  /**
   * Holds exactly one entry. The raw Provider cast is needed because Java generics are invariant:
   * Provider<BookingConfirmationViewModel> is not a Provider<ViewModel>. The map
   * Collections.singletonMap returns cannot be modified.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookingConfirmationViewModel.class, (Provider) bookingConfirmationViewModelProvider);
  }

  /**
   * Fills the fragment in place, so nothing is returned and the same fragment can be passed again
   * to re-inject.
   */
  @Override
  public void inject(BookingConfirmationFragment fragment) {
    injectBookingConfirmationFragment(fragment);
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private BookingConfirmationModule bookingConfirmationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bookingConfirmationModule(BookingConfirmationModule bookingConfirmationModule) {
      // Rejects null right away with a NullPointerException instead of waiting for build.
      this.bookingConfirmationModule = Preconditions.checkNotNull(bookingConfirmationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call creates a separate component with its own memoized repository, use case and view.
     */
    public BookingConfirmationComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was never called.
      Preconditions.checkBuilderRequirement(bookingConfirmationModule, BookingConfirmationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBookingConfirmationComponent(bookingConfirmationModule, appComponent);
    }
  }

  /**
   * Adapters like this one forward a single AppComponent accessor and throw NullPointerException
   * if it returns null. They hold no state beyond the AppComponent reference.
   */
  private static final class garnofen_core_di_AppComponent_database implements Provider<Database> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_database(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Database get() {
      return Preconditions.checkNotNullFromComponent(appComponent.database());
    }
  }

  private static final class garnofen_core_di_AppComponent_bookingPaymentService implements Provider<BookingPaymentService> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_bookingPaymentService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BookingPaymentService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.bookingPaymentService());
    }
  }

  private static final class garnofen_core_di_AppComponent_bookingService implements Provider<BookingService> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_bookingService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BookingService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.bookingService());
    }
  }

  /**
   * Session data is the most widely shared input. It feeds the loyalty builder, both request
   * factories, the mapper, the category resolver and the use case.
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

  /**
   * The client id goes to both request factories and straight to the view model.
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
     * Unlike the neighbouring adapters, this one returns appComponent.orderId() without a null
     * check, so a null order id reaches PaymentRequest and BookingRequest unchanged.
     */
    @Override
    public String get() {
      return appComponent.orderId();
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
   * The environment string is used only by BookingMapper, alongside session data.
   */
  private static final class garnofen_core_di_AppComponent_environment implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_environment(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.environment());
    }
  }

  private static final class garnofen_core_di_AppComponent_reporting implements Provider<Reporting> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_reporting(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Reporting get() {
      return Preconditions.checkNotNullFromComponent(appComponent.reporting());
    }
  }

  /**
   * These settings are used only by ClassTypeCategoryResolver, together with session data.
   */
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

    /**
     * Feeds only the view-model factory. The fragment's screen-view helper comes from the separate
     * analyticsHelper accessor, which is read during injection.
     */
    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }
}
