/*
 * Builds a new PostPayBookingRepository on each get, from a BookingService and a PaymentRequest
 * pulled from their providers at call time.
 */
package garnofen.core.ui.modules.payment.repository;

import garnofen.api.booking.service.BookingService;
import garnofen.core.ui.modules.payment.repository.request.PaymentRequest;

import javax.inject.Provider;

import q8.d;

public final class PostPayBookingRepository_Factory implements d<PostPayBookingRepository> {
    private final Provider<BookingService> bookingServiceProvider;
    private final Provider<PaymentRequest> paymentRequestProvider;

    public PostPayBookingRepository_Factory(Provider<BookingService> bookingServiceProvider, Provider<PaymentRequest> paymentRequestProvider) {
        this.bookingServiceProvider = bookingServiceProvider;
        this.paymentRequestProvider = paymentRequestProvider;
    }

    public static PostPayBookingRepository_Factory create(Provider<BookingService> bookingServiceProvider, Provider<PaymentRequest> paymentRequestProvider) {
        return new PostPayBookingRepository_Factory(bookingServiceProvider, paymentRequestProvider);
    }

    /**
     * Passes the service first and the request second, matching the repository constructor, and
     * makes no checks on either argument.
     */
    public static PostPayBookingRepository newInstance(BookingService bookingService, PaymentRequest paymentRequest) {
        return new PostPayBookingRepository(bookingService, paymentRequest);
    }

    @Override
    public PostPayBookingRepository get() {
        // Both providers are queried on every call, so neither the repository nor its dependencies
        // are cached here.
        return newInstance(this.bookingServiceProvider.get(), this.paymentRequestProvider.get());
    }
}
