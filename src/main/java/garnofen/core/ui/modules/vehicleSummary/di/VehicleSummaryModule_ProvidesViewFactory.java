/*
 * Exposes VehicleSummaryModule.providesView() as a VehicleSummaryView provider. get() delegates to
 * the static providesView, which calls the held module and passes the result through i.f before
 * returning it.
 */
package garnofen.core.ui.modules.vehicleSummary.di;

import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryView;

import q8.d;
import q8.i;

public final class VehicleSummaryModule_ProvidesViewFactory implements d<VehicleSummaryView> {
  private final VehicleSummaryModule module;

  public VehicleSummaryModule_ProvidesViewFactory(VehicleSummaryModule module) {
    this.module = module;
  }

  @Override
  public VehicleSummaryView get() {
    return providesView(module);
  }

  public static VehicleSummaryModule_ProvidesViewFactory create(VehicleSummaryModule module) {
    return new VehicleSummaryModule_ProvidesViewFactory(module);
  }

  /**
   * Can be used without a factory instance when the caller already has the module.
   */
  public static VehicleSummaryView providesView(VehicleSummaryModule instance) {
    return i.f(instance.providesView());
  }
}
