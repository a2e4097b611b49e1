/*
 * Fills seven injected fields of VehicleInteractor from providers kept since construction.
 * injectMembers checks the target for null, then assigns the fields in a fixed order. Six of them
 * get a value from get(), and the insurance-quote request field is handed the provider object
 * itself. There are no per-field static setters, so all seven fields are filled together in one
 * call.
 */
package garnofen.core.ui.modules.vehicle.detail;

import garnofen.api.ota.rental.insuranceQuote.models.rq.OTA_InsuranceQuoteRQ;
import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.utils.Reporting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleInteractor_MembersInjector implements MembersInjector<VehicleInteractor> {
  private final Provider<RentalService> apiServiceProvider;

  private final Provider<RentalCore> coreProvider;

  private final Provider<Transport> transportProvider;

  private final Provider<CTPassenger> ctPassengerProvider;

  private final Provider<Reporting> reportingProvider;

  private final Provider<Insurance> insuranceProvider;

  private final Provider<OTA_InsuranceQuoteRQ> insuranceQuoteRQProvider;

  public VehicleInteractor_MembersInjector(
      Provider<RentalService> apiServiceProvider,
      Provider<RentalCore> coreProvider,
      Provider<Transport> transportProvider,
      Provider<CTPassenger> ctPassengerProvider,
      Provider<Reporting> reportingProvider,
      Provider<Insurance> insuranceProvider,
      Provider<OTA_InsuranceQuoteRQ> insuranceQuoteRQProvider) {
    // The constructor only stores the providers; no value is obtained until injectMembers runs.
    this.apiServiceProvider = apiServiceProvider;
    this.coreProvider = coreProvider;
    this.transportProvider = transportProvider;
    this.ctPassengerProvider = ctPassengerProvider;
    this.reportingProvider = reportingProvider;
    this.insuranceProvider = insuranceProvider;
    this.insuranceQuoteRQProvider = insuranceQuoteRQProvider;
  }

  public static MembersInjector<VehicleInteractor> create(
      Provider<RentalService> apiServiceProvider,
      Provider<RentalCore> coreProvider,
      Provider<Transport> transportProvider,
      Provider<CTPassenger> ctPassengerProvider,
      Provider<Reporting> reportingProvider,
      Provider<Insurance> insuranceProvider,
      Provider<OTA_InsuranceQuoteRQ> insuranceQuoteRQProvider) {
    // create forwards its arguments to the constructor unchanged, in the same order.
    return new VehicleInteractor_MembersInjector(
        apiServiceProvider,
        coreProvider,
        transportProvider,
        ctPassengerProvider,
        reportingProvider,
        insuranceProvider,
        insuranceQuoteRQProvider);
  }

  @Override
  public void injectMembers(VehicleInteractor instance) {
    // A null interactor is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If any get() throws, the fields assigned before it stay set and the remaining fields keep
    // their previous values.
    instance.apiService = apiServiceProvider.get();
    instance.core = coreProvider.get();
    instance.transport = transportProvider.get();
    instance.ctPassenger = ctPassengerProvider.get();
    instance.reporting = reportingProvider.get();
    instance.insurance = insuranceProvider.get();
    // This field receives the Provider itself, not a value, so the interactor obtains an
    // OTA_InsuranceQuoteRQ only when it calls get() on it, and separate calls may yield separate
    // request objects.
    instance.insuranceQuoteRQ = insuranceQuoteRQProvider;
  }
}
