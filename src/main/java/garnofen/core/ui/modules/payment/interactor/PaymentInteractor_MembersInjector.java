/*
 * Fills eight fields of a PaymentInteractor that already exists, using providers captured by the
 * constructor or create, which only store them. When injectMembers runs, six fields receive values
 * from get at that moment. paymentEnabledVehResRQString and vehicleReservationRQProvider receive
 * the provider objects themselves, so the interactor resolves those two only when it calls get.
 */
package garnofen.core.ui.modules.payment.interactor;

import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.booking.service.BookingService;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;
import garnofen.core.utils.Languages;

import gd.MembersInjector;

import javax.inject.Provider;

public final class PaymentInteractor_MembersInjector implements MembersInjector<PaymentInteractor> {
  private final Provider<Languages> languagesProvider;

  /**
   * This and enviromentProvider are both Provider<String>, so only their position in the argument
   * list keeps them apart. Swapping them compiles and quietly crosses the two fields.
   */
  private final Provider<String> paymentEnabledVehResRQStringProvider;

  private final Provider<PaymentRouterInterface> routerInterfaceProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<String> enviromentProvider;

  private final Provider<VehicleReservationRQ> vehicleReservationRQProvider;

  private final Provider<Transport> transportProvider;

  private final Provider<Insurance> insuranceProvider;

  public PaymentInteractor_MembersInjector(
      Provider<Languages> languagesProvider,
      Provider<String> paymentEnabledVehResRQStringProvider,
      Provider<PaymentRouterInterface> routerInterfaceProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<String> enviromentProvider,
      Provider<VehicleReservationRQ> vehicleReservationRQProvider,
      Provider<Transport> transportProvider,
      Provider<Insurance> insuranceProvider) {
    this.languagesProvider = languagesProvider;
    this.paymentEnabledVehResRQStringProvider = paymentEnabledVehResRQStringProvider;
    this.routerInterfaceProvider = routerInterfaceProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.enviromentProvider = enviromentProvider;
    this.vehicleReservationRQProvider = vehicleReservationRQProvider;
    this.transportProvider = transportProvider;
    this.insuranceProvider = insuranceProvider;
  }

  /**
   * Same parameters in the same order as the constructor, returned as the interface type.
   */
  public static MembersInjector<PaymentInteractor> create(
      Provider<Languages> languagesProvider,
      Provider<String> paymentEnabledVehResRQStringProvider,
      Provider<PaymentRouterInterface> routerInterfaceProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<String> enviromentProvider,
      Provider<VehicleReservationRQ> vehicleReservationRQProvider,
      Provider<Transport> transportProvider,
      Provider<Insurance> insuranceProvider) {
    return new PaymentInteractor_MembersInjector(
        languagesProvider,
        paymentEnabledVehResRQStringProvider,
        routerInterfaceProvider,
        bookingServiceProvider,
        enviromentProvider,
        vehicleReservationRQProvider,
        transportProvider,
        insuranceProvider);
  }

  @Override
  public void injectMembers(PaymentInteractor instance) {
    if (instance == null) {
      // Null fails here, before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The get calls run in order. If one throws, the fields set earlier keep their new values.
    instance.languages = languagesProvider.get();
    // The provider itself is assigned, not a String, so the interactor reads the string by calling
    // get on this field each time it needs it.
    instance.paymentEnabledVehResRQString = paymentEnabledVehResRQStringProvider;
    instance.routerInterface = routerInterfaceProvider.get();
    instance.bookingService = bookingServiceProvider.get();
    instance.enviroment = enviromentProvider.get();
    // The provider is also passed through unresolved here, so each get the interactor makes on it
    // goes straight to this provider.
    instance.vehicleReservationRQProvider = vehicleReservationRQProvider;
    instance.transport = transportProvider.get();
    instance.insurance = insuranceProvider.get();
  }
}
