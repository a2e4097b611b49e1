/*
 * Builds a VehResRQCore from a VehRentalCore, a Customer, a DriverType, a SpecialEquipPrefs and a
 * RateQualifier, all taken from the booking models package, by calling
 * RequestObjectModule.providesVehResRQCore. The constructor or create only stores the module and
 * the five providers. Every get() queries the providers in declaration order and passes the
 * results to the static proxy, which turns a null return into a NullPointerException. Nothing is
 * memoised, so each request triggers a new round of provider lookups and a new module call.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Customer;
import garnofen.api.booking.models.rq.DriverType;
import garnofen.api.booking.models.rq.RateQualifier;
import garnofen.api.booking.models.rq.SpecialEquipPrefs;
import garnofen.api.booking.models.rq.VehRentalCore;
import garnofen.api.booking.models.rq.VehResRQCore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesVehResRQCoreFactory implements Factory {
  private final RequestObjectModule module;

  /**
   * This is the booking VehRentalCore, not the vehicleAvailablity class of the same simple name. A
   * provider of the other type would not match this field.
   */
  private final Provider<VehRentalCore> vehRentalCoreProvider;

  private final Provider<Customer> customerProvider;

  private final Provider<DriverType> driverTypeProvider;

  private final Provider<SpecialEquipPrefs> specialEquipPrefsProvider;

  /**
   * This is the last argument fetched in get(), so it is queried only if the four earlier
   * providers returned without throwing.
   */
  private final Provider<RateQualifier> rateQualifierProvider;

  public RequestObjectModule_ProvidesVehResRQCoreFactory(
      RequestObjectModule module,
      Provider<VehRentalCore> vehRentalCoreProvider,
      Provider<Customer> customerProvider,
      Provider<DriverType> driverTypeProvider,
      Provider<SpecialEquipPrefs> specialEquipPrefsProvider,
      Provider<RateQualifier> rateQualifierProvider) {
    this.module = module;
    this.vehRentalCoreProvider = vehRentalCoreProvider;
    this.customerProvider = customerProvider;
    this.driverTypeProvider = driverTypeProvider;
    this.specialEquipPrefsProvider = specialEquipPrefsProvider;
    this.rateQualifierProvider = rateQualifierProvider;
  }

  @Override
  public VehResRQCore get() {
    // The argument order here must follow the module method's parameter order: vehRentalCore,
    // customer, driverType, specialEquipPrefs, rateQualifier. All five have distinct types, so a
    // reordering would not compile.
    return providesVehResRQCore(
        module,
        vehRentalCoreProvider.get(),
        customerProvider.get(),
        driverTypeProvider.get(),
        specialEquipPrefsProvider.get(),
        rateQualifierProvider.get());
  }

  public static RequestObjectModule_ProvidesVehResRQCoreFactory create(
      RequestObjectModule module,
      Provider<VehRentalCore> vehRentalCoreProvider,
      Provider<Customer> customerProvider,
      Provider<DriverType> driverTypeProvider,
      Provider<SpecialEquipPrefs> specialEquipPrefsProvider,
      Provider<RateQualifier> rateQualifierProvider) {
    // Only assigns fields through the constructor. Passing a null provider is accepted here and
    // fails only when get() dereferences it.
    return new RequestObjectModule_ProvidesVehResRQCoreFactory(
        module,
        vehRentalCoreProvider,
        customerProvider,
        driverTypeProvider,
        specialEquipPrefsProvider,
        rateQualifierProvider);
  }

  /**
   * Proxies {@link RequestObjectModule#providesVehResRQCore}.
   */
  public static VehResRQCore providesVehResRQCore(
      RequestObjectModule instance,
      VehRentalCore vehRentalCore,
      Customer customer,
      DriverType driverType,
      SpecialEquipPrefs specialEquipPrefs,
      RateQualifier rateQualifier) {
    // ClassCastException if Preconditions.checkNotNullFromProvides returns anything but a VehResRQCore.
    return (VehResRQCore) Preconditions.checkNotNullFromProvides(
        instance.providesVehResRQCore(
            vehRentalCore, customer, driverType, specialEquipPrefs, rateQualifier));
  }
}
