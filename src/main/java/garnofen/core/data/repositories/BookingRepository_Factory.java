/*
 * Builds BookingRepository instances for Dagger from eight providers: the database, two remote
 * services, the payment and booking request objects, the dispatcher provider, the mapper and
 * reporting. The constructor only stores the providers, and their values are pulled when get()
 * runs, so no dependency is resolved until a repository is requested. Both get() and create() lead
 * to a positional constructor call, so the argument order in newInstance must match the
 * repository's constructor.
 */
package garnofen.core.data.repositories;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.core.data.helpers.Database;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest;
import garnofen.core.data.mappers.BookingMapper;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingRepository_Factory implements Factory {
  private final Provider<Database> databaseProvider;

  private final Provider<BookingPaymentService> bookingPaymentServiceProvider;

  /**
   * Typed as BookingService although the field and parameter are named for booking details; it
   * fills the third constructor argument.
   */
  private final Provider<BookingService> bookingDetailsServiceProvider;

  private final Provider<PaymentRequest> paymentRequestProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<BookingRequest> bookingRequestProvider;

  private final Provider<BookingMapper> bookingMapperProvider;

  private final Provider<Reporting> reportingProvider;

  public BookingRepository_Factory(
      Provider<Database> databaseProvider,
      Provider<BookingPaymentService> bookingPaymentServiceProvider,
      Provider<BookingService> bookingDetailsServiceProvider,
      Provider<PaymentRequest> paymentRequestProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<BookingRequest> bookingRequestProvider,
      Provider<BookingMapper> bookingMapperProvider,
      Provider<Reporting> reportingProvider) {
    this.databaseProvider = databaseProvider;
    this.bookingPaymentServiceProvider = bookingPaymentServiceProvider;
    this.bookingDetailsServiceProvider = bookingDetailsServiceProvider;
    this.paymentRequestProvider = paymentRequestProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bookingRequestProvider = bookingRequestProvider;
    this.bookingMapperProvider = bookingMapperProvider;
    this.reportingProvider = reportingProvider;
  }

  /**
   * Calls get() on all eight providers in constructor order on every invocation, so each result is
   * a new repository holding whatever each provider yields at that moment.
   */
  @Override
  public BookingRepository get() {
    return newInstance(databaseProvider.get(), bookingPaymentServiceProvider.get(), bookingDetailsServiceProvider.get(), paymentRequestProvider.get(), dispatcherProvider.get(), bookingRequestProvider.get(), bookingMapperProvider.get(), reportingProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static BookingRepository_Factory create(
      Provider<Database> databaseProvider,
      Provider<BookingPaymentService> bookingPaymentServiceProvider,
      Provider<BookingService> bookingDetailsServiceProvider,
      Provider<PaymentRequest> paymentRequestProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<BookingRequest> bookingRequestProvider,
      Provider<BookingMapper> bookingMapperProvider,
      Provider<Reporting> reportingProvider) {
    return new BookingRepository_Factory(databaseProvider, bookingPaymentServiceProvider, bookingDetailsServiceProvider, paymentRequestProvider, dispatcherProvider, bookingRequestProvider, bookingMapperProvider, reportingProvider);
  }

  /**
   * All eight parameter types differ, so reordering these arguments against the constructor would
   * fail to compile rather than wire in the wrong dependency; each object passed here goes
   * straight to the repository.
   */
  public static BookingRepository newInstance(Database database,
      BookingPaymentService bookingPaymentService, BookingService bookingDetailsService,
      PaymentRequest paymentRequest, CoroutinesDispatcherProvider dispatcherProvider,
      BookingRequest bookingRequest, BookingMapper bookingMapper, Reporting reporting) {
    return new BookingRepository(database, bookingPaymentService, bookingDetailsService, paymentRequest, dispatcherProvider, bookingRequest, bookingMapper, reporting);
  }
}
