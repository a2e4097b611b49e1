/*
 * Produces the String bound by providesPaymentEnabledVehResRQString. get() fetches a
 * VehicleReservationRQ and a Gson from their providers and passes both to the RequestObjectModule
 * instance held by the factory. Unlike the ApiModule factories, which call a singleton, this one
 * needs the module object supplied at construction.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.VehicleReservationRQ;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPaymentEnabledVehResRQStringFactory implements Factory<String> {
  private final RequestObjectModule module;

  private final Provider<VehicleReservationRQ> vehicleReservationRQProvider;

  private final Provider<Gson> gsonProvider;

  public RequestObjectModule_ProvidesPaymentEnabledVehResRQStringFactory(
      RequestObjectModule module, Provider<VehicleReservationRQ> vehicleReservationRQProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.vehicleReservationRQProvider = vehicleReservationRQProvider;
    this.gsonProvider = gsonProvider;
  }

  public static RequestObjectModule_ProvidesPaymentEnabledVehResRQStringFactory create(
      RequestObjectModule module, Provider<VehicleReservationRQ> vehicleReservationRQProvider,
      Provider<Gson> gsonProvider) {
    return new RequestObjectModule_ProvidesPaymentEnabledVehResRQStringFactory(module, vehicleReservationRQProvider, gsonProvider);
  }

  public static String providesPaymentEnabledVehResRQString(RequestObjectModule module,
      VehicleReservationRQ vehicleReservationRQ, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of get() never receive null. A failure in either provider's get() propagates before
    // the module is called.
    return Preconditions.checkNotNullFromProvides(module.providesPaymentEnabledVehResRQString(vehicleReservationRQ, gson));
  }

  @Override
  public String get() {
    return providesPaymentEnabledVehResRQString(module, vehicleReservationRQProvider.get(), gsonProvider.get());
  }
}
