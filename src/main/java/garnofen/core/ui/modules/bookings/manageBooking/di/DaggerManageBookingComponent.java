/*
 * Wires the manage-booking screen from an AppComponent. It wraps each needed AppComponent accessor
 * in a Provider and chains those providers through factories for the request builders, a booking
 * mapper, a repository and a landings use case, ending at ManageBookingViewModel. Builder must
 * supply a non-null AppComponent, then the constructor runs initialize() once to assemble that
 * graph. inject() gives a ManageBookingFragment a fresh DaggerViewModelFactory backed by a
 * one-entry map, plus Languages read from AppComponent.
 */
package garnofen.core.ui.modules.bookings.manageBooking.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.repositories.BookingRepository_Factory;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest_Factory;
import garnofen.core.data.mappers.BookingMapper;
import garnofen.core.data.mappers.BookingMapper_Factory;
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment;
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment_MembersInjector;
import garnofen.core.ui.modules.bookings.manageBooking.viewmodel.ManageBookingViewModel;
import garnofen.core.ui.modules.bookings.manageBooking.viewmodel.ManageBookingViewModel_Factory;
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DaggerManageBookingComponent implements ManageBookingComponent {
  private final DaggerManageBookingComponent manageBookingComponent = this;

  /**
   * Assigned only by initialize(), which the constructor calls once. Because they are set inside a
   * method rather than the constructor body, these fields cannot be final.
   */
  private Provider<Database> databaseProvider;

  private Provider<BookingPaymentService> bookingPaymentServiceProvider;

  private Provider<BookingService> bookingServiceProvider;

  private Provider<SessionData> sessionDataProvider;

  /**
   * Eight of these fields are Provider<String>: clientId, target, orderId, engineType, accountId,
   * visitorId, localeLanguage and environment. They are kept apart only by name and by their
   * position in each create() call.
   */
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

  private Provider<BookingRepository> bookingRepositoryProvider;

  private Provider<LandingBookingsUseCase> landingBookingsUseCaseProvider;

  private Provider<ManageBookingViewModel> manageBookingViewModelProvider;

  /**
   * Kept after wiring because injectManageBookingFragment reads languages() straight from it at
   * each injection, rather than through a stored provider.
   */
  private final AppComponent appComponent;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing
   * AppComponent.
   */
  private DaggerManageBookingComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new DaggerViewModelFactory on every call, so each injected fragment gets its own
   * factory. All of them share the single manageBookingViewModelProvider.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order matters: each create() call receives provider fields that must already be assigned, or
   * it would capture null. For example, sessionDataProvider is set before the loyalty, payment,
   * booking-request and booking-mapper factories use it. bookingRepositoryProvider is set before
   * LandingBookingsUseCase_Factory uses it. environmentProvider and reportingProvider sit just
   * ahead of their first user.
   */
  private void initialize(final AppComponent appComponentParam) {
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
    // One sessionDataProvider feeds the loyalty builder, both request factories and the booking
    // mapper, so all of them read the session through AppComponent.sessionData().
    this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(sessionDataProvider);
    // Ten providers go in, including the loyalty request builder. The String providers must follow
    // create()'s parameter order, since the types alone cannot catch a swap.
    this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider);
    this.bookingRequestProvider = BookingRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
    this.environmentProvider = new garnofen_core_di_AppComponent_environment(appComponentParam);
    this.bookingMapperProvider = BookingMapper_Factory.create(sessionDataProvider, environmentProvider);
    this.reportingProvider = new garnofen_core_di_AppComponent_reporting(appComponentParam);
    // The dispatcher provider comes inline from CoroutinesDispatcherProvider_Factory.create()
    // rather than from a field. It sits alongside the database, both booking services, both
    // request providers, the mapper and reporting.
    this.bookingRepositoryProvider = BookingRepository_Factory.create(databaseProvider, bookingPaymentServiceProvider, bookingServiceProvider, paymentRequestProvider, CoroutinesDispatcherProvider_Factory.create(), bookingRequestProvider, bookingMapperProvider, reportingProvider);
    // bookingMapperProvider goes to both the repository and the use case. No scoping wrapper is
    // applied here, so whether they share one mapper depends on that factory.
    this.landingBookingsUseCaseProvider = LandingBookingsUseCase_Factory.create(bookingRepositoryProvider, bookingMapperProvider);
    // End of the chain: the view model needs only the landings use case, and this provider is the
    // one the view model map exposes.
    this.manageBookingViewModelProvider = ManageBookingViewModel_Factory.create(landingBookingsUseCaseProvider);
  }

  @Override
  public void inject(ManageBookingFragment manageBookingFragment) {
    // The fragment returned by the helper is discarded; injection works on the passed instance in
    // place.
    injectManageBookingFragment(manageBookingFragment);
  }

  private ManageBookingFragment injectManageBookingFragment(
      ManageBookingFragment instance) {
    // The view model factory is built by this component, while languages is fetched from
    // AppComponent at each injection and throws if that accessor returns null.
    ManageBookingFragment_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
    ManageBookingFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // singletonMap yields an immutable one-entry map keyed by ManageBookingViewModel.class. The
    // raw Provider cast lets Provider<ManageBookingViewModel> stand as Provider<ViewModel>, which
    // generic typing would otherwise refuse because Provider's type parameter is invariant.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ManageBookingViewModel.class, (Provider) manageBookingViewModelProvider);
  }

  /**
   * Collects the one required AppComponent. Calling build() without appComponent(...) throws in
   * checkBuilderRequirement, and passing null to appComponent(...) throws at once in checkNotNull.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Returns this so calls can chain; calling it again replaces the stored component.
     */
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public ManageBookingComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerManageBookingComponent(appComponent);
    }
  }

  /**
   * Each nested adapter holds the AppComponent and calls the matching accessor on every get(), so
   * values such as ids and session data are read at use time rather than captured during wiring.
   * checkNotNullFromComponent turns a null from AppComponent into an exception.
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

    @Override
    public String get() {
      // Unlike the other adapters, this one returns appComponent.orderId() unchecked, so a null
      // order id passes on to the payment and booking request factories.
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
      // engineType, accountId and visitorId feed only the PaymentRequest factory in this
      // component.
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
      // The locale language reaches both the payment and booking request factories.
      return Preconditions.checkNotNullFromComponent(appComponent.localeLanguage());
    }
  }

  private static final class garnofen_core_di_AppComponent_environment implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_environment(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // Environment feeds only the booking mapper factory here.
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
      // Reporting reaches only the booking repository in this component.
      return Preconditions.checkNotNullFromComponent(appComponent.reporting());
    }
  }
}
