/*
 * Fills the injected fields of VehicleAdapter from three providers stored at construction.
 * injectMembers sets all three in one call and rejects a null target, while each static injectX
 * sets one field from a provider passed in. Every assignment calls get() when injection runs, so
 * the adapter keeps the values current at that moment.
 */
package garnofen.core.ui.modules.vehicle.detail;

import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleAdapter_MembersInjector implements MembersInjector<VehicleAdapter> {
  private final Provider<RentalCore> coreProvider;

  private final Provider<Transport> transportProvider;

  private final Provider<Insurance> insuranceProvider;

  public VehicleAdapter_MembersInjector(
      Provider<RentalCore> coreProvider,
      Provider<Transport> transportProvider,
      Provider<Insurance> insuranceProvider) {
    this.coreProvider = coreProvider;
    this.transportProvider = transportProvider;
    this.insuranceProvider = insuranceProvider;
  }

  public static MembersInjector<VehicleAdapter> create(
      Provider<RentalCore> coreProvider,
      Provider<Transport> transportProvider,
      Provider<Insurance> insuranceProvider) {
    return new VehicleAdapter_MembersInjector(coreProvider, transportProvider, insuranceProvider);
  }

  @Override
  public void injectMembers(VehicleAdapter instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a get() throws, the fields assigned before it stay set and the later ones keep their
    // previous values.
    instance.core = coreProvider.get();
    instance.transport = transportProvider.get();
    instance.insurance = insuranceProvider.get();
  }

  /**
   * These static helpers need no injector instance, touch only their one field and skip the null
   * check, so a null instance fails on the assignment.
   */
  public static void injectCore(VehicleAdapter instance, Provider<RentalCore> coreProvider) {
    instance.core = coreProvider.get();
  }

  public static void injectTransport(
      VehicleAdapter instance, Provider<Transport> transportProvider) {
    instance.transport = transportProvider.get();
  }

  public static void injectInsurance(
      VehicleAdapter instance, Provider<Insurance> insuranceProvider) {
    instance.insurance = insuranceProvider.get();
  }
}
