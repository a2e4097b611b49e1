/*
 * Assembles the booking-side VehResRQCore from four request pieces: a booking VehRentalCore, a
 * Customer, a DriverType and SpecialEquipPrefs. On get() the providers are queried in that order
 * and the values go to the module's providesVehResRQCore. The result is returned through d_2.a
 * with a null-related message. The SpecialEquipPrefs input is the same type the SpecialEquipPrefs
 * factory produces.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Customer;
import garnofen.api.booking.models.rq.DriverType;
import garnofen.api.booking.models.rq.SpecialEquipPrefs;
import garnofen.api.booking.models.rq.VehRentalCore;
import garnofen.api.booking.models.rq.VehResRQCore;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesVehResRQCoreFactory implements b_2<VehResRQCore> {
  private final RequestObjectProvider module;

  /**
   * This is the booking model's VehRentalCore, a separate class from the vehicleAvailablity
   * VehRentalCore of the same simple name, so the two cannot be swapped.
   */
  private final Provider<VehRentalCore> vehRentalCoreProvider;

  private final Provider<Customer> customerProvider;

  private final Provider<DriverType> driverTypeProvider;

  private final Provider<SpecialEquipPrefs> specialEquipPrefsProvider;

  public RequestObjectProvider_ProvidesVehResRQCoreFactory(RequestObjectProvider module,
      Provider<VehRentalCore> vehRentalCoreProvider, Provider<Customer> customerProvider,
      Provider<DriverType> driverTypeProvider, Provider<SpecialEquipPrefs> specialEquipPrefsProvider) {
    this.module = module;
    this.vehRentalCoreProvider = vehRentalCoreProvider;
    this.customerProvider = customerProvider;
    this.driverTypeProvider = driverTypeProvider;
    this.specialEquipPrefsProvider = specialEquipPrefsProvider;
  }

  @Override
  public VehResRQCore get() {
    // A failure in any provider stops the call before the module method runs, and the providers
    // after it in the argument list are not queried.
    return d_2.a(module.providesVehResRQCore(vehRentalCoreProvider.get(), customerProvider.get(), driverTypeProvider.get(), specialEquipPrefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<VehResRQCore> create(RequestObjectProvider module,
      Provider<VehRentalCore> vehRentalCoreProvider, Provider<Customer> customerProvider,
      Provider<DriverType> driverTypeProvider,
      Provider<SpecialEquipPrefs> specialEquipPrefsProvider) {
    // Passes the four providers straight through in constructor order; all four have distinct
    // types, so a mix-up fails to compile.
    return new RequestObjectProvider_ProvidesVehResRQCoreFactory(module, vehRentalCoreProvider, customerProvider, driverTypeProvider, specialEquipPrefsProvider);
  }
}
