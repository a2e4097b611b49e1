/*
 * Holds five providers and, in injectMembers, copies one value from each into the matching field
 * of a VehicleDetailsView. Unlike the adapter's injector, it offers no static per-field setters,
 * so callers can only fill all fields at once. Values are taken with get() at injection time, not
 * when the injector is built.
 */
package garnofen.core.ui.modules.vehicle.detail;

import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDetailsView_MembersInjector implements MembersInjector<VehicleDetailsView> {
  private final Provider<Languages> languagesProvider;

  private final Provider<VehicleDetailRouterInterface> routerProvider;

  private final Provider<Transport> transportProvider;

  private final Provider<RentalCore> coreProvider;

  private final Provider<Insurance> insuranceProvider;

  /**
   * The providers are only stored here; none is called until injectMembers runs.
   */
  public VehicleDetailsView_MembersInjector(
      Provider<Languages> languagesProvider,
      Provider<VehicleDetailRouterInterface> routerProvider,
      Provider<Transport> transportProvider,
      Provider<RentalCore> coreProvider,
      Provider<Insurance> insuranceProvider) {
    this.languagesProvider = languagesProvider;
    this.routerProvider = routerProvider;
    this.transportProvider = transportProvider;
    this.coreProvider = coreProvider;
    this.insuranceProvider = insuranceProvider;
  }

  public static MembersInjector<VehicleDetailsView> create(
      Provider<Languages> languagesProvider,
      Provider<VehicleDetailRouterInterface> routerProvider,
      Provider<Transport> transportProvider,
      Provider<RentalCore> coreProvider,
      Provider<Insurance> insuranceProvider) {
    return new VehicleDetailsView_MembersInjector(
        languagesProvider, routerProvider, transportProvider, coreProvider, insuranceProvider);
  }

  @Override
  public void injectMembers(VehicleDetailsView instance) {
    // A null view is rejected with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned top to bottom; if one get() throws, the fields above it are already set
    // and those below keep their old values.
    instance.languages = languagesProvider.get();
    instance.router = routerProvider.get();
    instance.transport = transportProvider.get();
    instance.core = coreProvider.get();
    instance.insurance = insuranceProvider.get();
  }
}
