/*
 * Builds a PaymentInteractorInterface from the held InteractorModule and seven provided
 * dependencies. Languages, router, bookingService, environment and sessionData are resolved to
 * values on each get. The paymentEnabled and vehicle reservation request providers are passed
 * unresolved, so the module chooses when to read them. The constructor and create only keep
 * references.
 */
package garnofen.core.di.providers;

import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.booking.service.BookingService;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class InteractorModule_ProvidesPaymentInteractorInterfaceFactory implements d<PaymentInteractorInterface> {
  private final InteractorModule module;

  private final Provider<Languages> languagesProvider;

  /**
   * paymentEnabledProvider and environmentProvider are both Provider<String>, so they are told
   * apart only by their position in the constructor. Swapping them would still compile.
   */
  private final Provider<String> paymentEnabledProvider;

  private final Provider<PaymentRouterInterface> routerProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<String> environmentProvider;

  private final Provider<VehicleReservationRQ> vehicleReservationRQProvider;

  private final Provider<SessionData> sessionDataProvider;

  public InteractorModule_ProvidesPaymentInteractorInterfaceFactory(InteractorModule module,
      Provider<Languages> languagesProvider, Provider<String> paymentEnabledProvider,
      Provider<PaymentRouterInterface> routerProvider,
      Provider<BookingService> bookingServiceProvider, Provider<String> environmentProvider,
      Provider<VehicleReservationRQ> vehicleReservationRQProvider,
      Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.languagesProvider = languagesProvider;
    this.paymentEnabledProvider = paymentEnabledProvider;
    this.routerProvider = routerProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.environmentProvider = environmentProvider;
    this.vehicleReservationRQProvider = vehicleReservationRQProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public PaymentInteractorInterface get() {
    // Arguments resolve left to right: languages first, then router, bookingService, environment
    // and sessionData. paymentEnabledProvider and vehicleReservationRQProvider are not called
    // here.
    return providesPaymentInteractorInterface(module, languagesProvider.get(), paymentEnabledProvider, routerProvider.get(), bookingServiceProvider.get(), environmentProvider.get(), vehicleReservationRQProvider, sessionDataProvider.get());
  }

  public static InteractorModule_ProvidesPaymentInteractorInterfaceFactory create(
      InteractorModule module, Provider<Languages> languagesProvider,
      Provider<String> paymentEnabledProvider,
      Provider<PaymentRouterInterface> routerProvider,
      Provider<BookingService> bookingServiceProvider, Provider<String> environmentProvider,
      Provider<VehicleReservationRQ> vehicleReservationRQProvider,
      Provider<SessionData> sessionDataProvider) {
    return new InteractorModule_ProvidesPaymentInteractorInterfaceFactory(module, languagesProvider, paymentEnabledProvider, routerProvider, bookingServiceProvider, environmentProvider, vehicleReservationRQProvider, sessionDataProvider);
  }

  /**
   * get delegates to this static method. paymentEnabled arrives as a Provider, so its string is
   * read only when the module reads it, not when the factory runs.
   */
  public static PaymentInteractorInterface providesPaymentInteractorInterface(
      InteractorModule instance, Languages languages, Provider<String> paymentEnabledProvider,
      PaymentRouterInterface router, BookingService bookingService, String environment,
      Provider<VehicleReservationRQ> vehicleReservationRQProvider, SessionData sessionData) {
    // The module's result is passed through i.f before it is returned.
    return i.f(instance.providesPaymentInteractorInterface(languages, paymentEnabledProvider, router, bookingService, environment, vehicleReservationRQProvider, sessionData));
  }
}
