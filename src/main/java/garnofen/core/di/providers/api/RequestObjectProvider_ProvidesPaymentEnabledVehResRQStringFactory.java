/*
 * Turns a VehicleReservationRQ and a Gson instance into a String by passing both to
 * RequestObjectProvider.providesPaymentEnabledVehResRQString on each get(); nothing is stored
 * between calls.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.VehicleReservationRQ;

import com.google.gson.Gson;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesPaymentEnabledVehResRQStringFactory implements Factory<String> {
  private final RequestObjectProvider module;

  private final Provider<VehicleReservationRQ> vehicleReservationRQProvider;

  private final Provider<Gson> gsonProvider;

  public RequestObjectProvider_ProvidesPaymentEnabledVehResRQStringFactory(
      RequestObjectProvider module, Provider<VehicleReservationRQ> vehicleReservationRQProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.vehicleReservationRQProvider = vehicleReservationRQProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public String get() {
    // Here the request is fetched before Gson, the reverse of the PayloadRequest string factory,
    // because this module method lists them in that order and arguments are evaluated left to
    // right.
    return Preconditions.checkNotNull(
        module.providesPaymentEnabledVehResRQString(vehicleReservationRQProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor; the request provider comes before the Gson provider, as in the
   * constructor.
   */
  public static Factory<String> create(RequestObjectProvider module,
      Provider<VehicleReservationRQ> vehicleReservationRQProvider, Provider<Gson> gsonProvider) {
    return new RequestObjectProvider_ProvidesPaymentEnabledVehResRQStringFactory(module, vehicleReservationRQProvider, gsonProvider);
  }

}
