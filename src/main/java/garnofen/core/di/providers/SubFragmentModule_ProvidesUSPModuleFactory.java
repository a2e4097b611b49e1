/*
 * Supplies a USPFragment through the d_2 interface with no dependency beyond the stored
 * SubFragmentModule: each get call asks the module's providesUSPModule for the fragment and passes
 * it, with a null-return message, to h_2.a.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.usp.USPFragment;

import fe.d_2;
import fe.h_2;

public final class SubFragmentModule_ProvidesUSPModuleFactory implements d_2<USPFragment> {
  private final SubFragmentModule module;

  public SubFragmentModule_ProvidesUSPModuleFactory(SubFragmentModule module) {
    this.module = module;
  }

  @Override
  public USPFragment get() {
    return providesUSPModule(module);
  }

  public static SubFragmentModule_ProvidesUSPModuleFactory create(SubFragmentModule module) {
    return new SubFragmentModule_ProvidesUSPModuleFactory(module);
  }

  public static USPFragment providesUSPModule(SubFragmentModule instance) {
    return h_2.a(
        instance.providesUSPModule(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
