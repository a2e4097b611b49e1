/*
 * Supplies BookingRepository by calling BookingConfirmationModule.provideRepository with eight
 * dependencies: a database, booking payment and booking services, payment and booking requests, a
 * coroutine dispatcher provider, a booking mapper and reporting. get() resolves all eight
 * providers on each call and passes them, with the module held since construction, to the static
 * provideRepository. That method calls the module and checks the result with
 * Preconditions.checkNotNullFromProvides. Since the requests are resolved per call, each
 * repository gets whatever PaymentRequest and BookingRequest their providers return at that
 * moment.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import daggerinternal.Factory;
import daggerinternal.Preconditions;

public final class BookingConfirmationModule_ProvideRepositoryFactory implements Factory<BookingRepository> {
  private final BookingConfirmationModule module;

  private final Provider<Database> databaseProvider;

  private final Provider<BookingPaymentService> bookingPaymentServiceProvider;

  /**
   * The field name says booking details, but it holds a BookingService provider; its value goes
   * into the third parameter slot, after the payment service.
   */
  private final Provider<BookingService> bookingDetailsServiceProvider;

  /**
   * The payment and booking requests are injected as dependencies of the repository, so their
   * providers decide what request data a repository is built with.
   */
  private final Provider<PaymentRequest> paymentRequestProvider;

  private final Provider<BookingRequest> bookingRequestProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<BookingMapper> bookingMapperProvider;

  private final Provider<Reporting> reportingProvider;

  @Override
  public BookingRepository get() {
    // Resolves the providers left to right, database first and reporting last, each once per
    // get(). A provider that fails stops the call before the module is reached.
    return provideRepository(module, databaseProvider.get(), bookingPaymentServiceProvider.get(), bookingDetailsServiceProvider.get(), paymentRequestProvider.get(), bookingRequestProvider.get(), dispatcherProvider.get(), bookingMapperProvider.get(), reportingProvider.get());
  }

  /**
   * Stores the module and all eight providers without resolving any of them; nothing is built
   * until get() or provideRepository runs.
   */
  public BookingConfirmationModule_ProvideRepositoryFactory(BookingConfirmationModule module,
      Provider<Database> databaseProvider,
      Provider<BookingPaymentService> bookingPaymentServiceProvider,
      Provider<BookingService> bookingDetailsServiceProvider,
      Provider<PaymentRequest> paymentRequestProvider,
      Provider<BookingRequest> bookingRequestProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<BookingMapper> bookingMapperProvider, Provider<Reporting> reportingProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.bookingPaymentServiceProvider = bookingPaymentServiceProvider;
    this.bookingDetailsServiceProvider = bookingDetailsServiceProvider;
    this.paymentRequestProvider = paymentRequestProvider;
    this.bookingRequestProvider = bookingRequestProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bookingMapperProvider = bookingMapperProvider;
    this.reportingProvider = reportingProvider;
  }

  public static BookingConfirmationModule_ProvideRepositoryFactory create(
      BookingConfirmationModule module, Provider<Database> databaseProvider,
      Provider<BookingPaymentService> bookingPaymentServiceProvider,
      Provider<BookingService> bookingDetailsServiceProvider,
      Provider<PaymentRequest> paymentRequestProvider,
      Provider<BookingRequest> bookingRequestProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<BookingMapper> bookingMapperProvider, Provider<Reporting> reportingProvider) {
    return new BookingConfirmationModule_ProvideRepositoryFactory(module, databaseProvider, bookingPaymentServiceProvider, bookingDetailsServiceProvider, paymentRequestProvider, bookingRequestProvider, dispatcherProvider, bookingMapperProvider, reportingProvider);
  }

  /**
   * Static so that a caller holding resolved values can build the repository without this factory;
   * the module is dereferenced directly, so it must not be null.
   */
  public static BookingRepository provideRepository(BookingConfirmationModule module,
      Database database, BookingPaymentService bookingPaymentService,
      BookingService bookingDetailsService, PaymentRequest paymentRequest,
      BookingRequest bookingRequest, CoroutinesDispatcherProvider dispatcher,
      BookingMapper bookingMapper, Reporting reporting) {
    // Passes the module's result through the not-null check before returning it, so callers get
    // only a value that passed checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(database, bookingPaymentService, bookingDetailsService, paymentRequest, bookingRequest, dispatcher, bookingMapper, reporting));
  }
}
