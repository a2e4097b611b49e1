package garnofen.api.booking.service

/**
 * The booking and payment host's endpoints (built on the "BookingPaymentRetrofit"); nothing in the
 * SDK calls one of them yet.
 */
interface BookingPaymentService
