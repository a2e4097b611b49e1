package garnofen.core.di.providers;

import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment;

import q8.d;
import q8.i;

/**
 * Each get() calls providesVehicleSummaryModule() again, so whether a new VehicleSummaryFragment
 * or a shared one comes back is decided outside this class.
 */
public final class SubFragmentModule_ProvidesVehicleSummaryModuleFactory implements d<VehicleSummaryFragment> {
  private final SubFragmentModule module;

  public SubFragmentModule_ProvidesVehicleSummaryModuleFactory(SubFragmentModule module) {
    this.module = module;
  }

  public static SubFragmentModule_ProvidesVehicleSummaryModuleFactory create(
      SubFragmentModule module) {
    return new SubFragmentModule_ProvidesVehicleSummaryModuleFactory(module);
  }

  public static VehicleSummaryFragment providesVehicleSummaryModule(SubFragmentModule instance) {
    return i.f(instance.providesVehicleSummaryModule());
  }

  @Override
  public VehicleSummaryFragment get() {
    return providesVehicleSummaryModule(module);
  }
}
