/*
 * Fills the fourteen injected fields of VehiclePresenter from providers given to the constructor
 * or to create, which only forwards its arguments. injectMembers rejects a null target, then
 * assigns each field in turn. Thirteen fields take a value from get() at that moment, while
 * insuranceNonAxaSubModule receives its provider object, so the presenter obtains that submodule
 * only when it calls get() itself. There are no per-field setters, so every field is filled in a
 * single pass.
 */
package garnofen.core.ui.modules.vehicle.detail;

import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.Extras;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.ui.modules.extras.submodule.ExtraSubModule;
import garnofen.core.ui.modules.insurance.other.submodule.InsuranceNonAxaSubModule;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryModule;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclePresenter_MembersInjector implements MembersInjector<VehiclePresenter> {
  private final Provider<Languages> languagesProvider;

  private final Provider<InsuranceNonAxaSubModule> insuranceNonAxaSubModuleProvider;

  private final Provider<ExtraSubModule> extraSubModuleProvider;

  /**
   * engineType and clientId share the type Provider<String>, so they are told apart only by their
   * position in the constructor and create parameter lists. Swapping those two arguments would
   * still compile and would silently exchange the two values.
   */
  private final Provider<String> engineTypeProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<VehicleDetailRouterInterface> routerProvider;

  private final Provider<RentalCore> coreProvider;

  private final Provider<Transport> transportProvider;

  private final Provider<VehicleInteractorInterface> vehicleInteractorProvider;

  private final Provider<VehicleSummaryModule> mVehicleSummaryProvider;

  private final Provider<Extras> extrasProvider;

  private final Provider<Insurance> insuranceProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<CTPassenger> ctPassengerProvider;

  /**
   * All fourteen providers are stored as given; none is called while the injector is built.
   */
  public VehiclePresenter_MembersInjector(
      Provider<Languages> languagesProvider,
      Provider<InsuranceNonAxaSubModule> insuranceNonAxaSubModuleProvider,
      Provider<ExtraSubModule> extraSubModuleProvider,
      Provider<String> engineTypeProvider,
      Provider<String> clientIdProvider,
      Provider<VehicleDetailRouterInterface> routerProvider,
      Provider<RentalCore> coreProvider,
      Provider<Transport> transportProvider,
      Provider<VehicleInteractorInterface> vehicleInteractorProvider,
      Provider<VehicleSummaryModule> mVehicleSummaryProvider,
      Provider<Extras> extrasProvider,
      Provider<Insurance> insuranceProvider,
      Provider<Tagging> taggingProvider,
      Provider<CTPassenger> ctPassengerProvider) {
    this.languagesProvider = languagesProvider;
    this.insuranceNonAxaSubModuleProvider = insuranceNonAxaSubModuleProvider;
    this.extraSubModuleProvider = extraSubModuleProvider;
    this.engineTypeProvider = engineTypeProvider;
    this.clientIdProvider = clientIdProvider;
    this.routerProvider = routerProvider;
    this.coreProvider = coreProvider;
    this.transportProvider = transportProvider;
    this.vehicleInteractorProvider = vehicleInteractorProvider;
    this.mVehicleSummaryProvider = mVehicleSummaryProvider;
    this.extrasProvider = extrasProvider;
    this.insuranceProvider = insuranceProvider;
    this.taggingProvider = taggingProvider;
    this.ctPassengerProvider = ctPassengerProvider;
  }

  /**
   * Parameter order here must match the constructor's, since both String providers would accept
   * each other's argument.
   */
  public static MembersInjector<VehiclePresenter> create(
      Provider<Languages> languagesProvider,
      Provider<InsuranceNonAxaSubModule> insuranceNonAxaSubModuleProvider,
      Provider<ExtraSubModule> extraSubModuleProvider,
      Provider<String> engineTypeProvider,
      Provider<String> clientIdProvider,
      Provider<VehicleDetailRouterInterface> routerProvider,
      Provider<RentalCore> coreProvider,
      Provider<Transport> transportProvider,
      Provider<VehicleInteractorInterface> vehicleInteractorProvider,
      Provider<VehicleSummaryModule> mVehicleSummaryProvider,
      Provider<Extras> extrasProvider,
      Provider<Insurance> insuranceProvider,
      Provider<Tagging> taggingProvider,
      Provider<CTPassenger> ctPassengerProvider) {
    return new VehiclePresenter_MembersInjector(
        languagesProvider,
        insuranceNonAxaSubModuleProvider,
        extraSubModuleProvider,
        engineTypeProvider,
        clientIdProvider,
        routerProvider,
        coreProvider,
        transportProvider,
        vehicleInteractorProvider,
        mVehicleSummaryProvider,
        extrasProvider,
        insuranceProvider,
        taggingProvider,
        ctPassengerProvider);
  }

  @Override
  public void injectMembers(VehiclePresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows this fixed order; a get() that throws leaves earlier fields set and later
    // ones at their previous values.
    instance.languages = languagesProvider.get();
    // Unlike its neighbours, this field gets the Provider itself rather than the result of get(),
    // so no submodule is created during injection.
    instance.insuranceNonAxaSubModule = insuranceNonAxaSubModuleProvider;
    instance.extraSubModule = extraSubModuleProvider.get();
    // The two String values come from different providers; see the note on their shared type
    // above.
    instance.engineType = engineTypeProvider.get();
    instance.clientId = clientIdProvider.get();
    instance.router = routerProvider.get();
    instance.core = coreProvider.get();
    instance.transport = transportProvider.get();
    // The interactor and summary module are fetched at injection time, so the presenter keeps
    // these instances for its lifetime unless it is injected again.
    instance.vehicleInteractor = vehicleInteractorProvider.get();
    instance.mVehicleSummary = mVehicleSummaryProvider.get();
    instance.extras = extrasProvider.get();
    instance.insurance = insuranceProvider.get();
    instance.tagging = taggingProvider.get();
    instance.ctPassenger = ctPassengerProvider.get();
  }
}
