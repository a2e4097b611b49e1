package garnofen.core.di.providers;

import garnofen.core.ui.modules.usp.USPFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubFragmentModule_ProvidesUSPModuleFactory implements Factory<USPFragment> {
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

  /**
   * The module method takes no arguments, so nothing is resolved. Its result goes to Preconditions.checkNotNull with
   * the null message before being returned.
   */
  public static USPFragment providesUSPModule(SubFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.providesUSPModule(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
