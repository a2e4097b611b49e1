/*
 * Supplies an AddExtrasFragment through SubFragmentModule.providesExtraSubModule, with the module
 * as the factory's only state.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubFragmentModule_ProvidesExtraSubModuleFactory implements Factory<AddExtrasFragment> {
  private final SubFragmentModule module;

  public SubFragmentModule_ProvidesExtraSubModuleFactory(SubFragmentModule module) {
    this.module = module;
  }

  @Override
  public AddExtrasFragment get() {
    // Nothing is cached, since every get calls the module again, so whether the fragment is new or
    // shared depends solely on what the module method returns.
    return providesExtraSubModule(module);
  }

  public static SubFragmentModule_ProvidesExtraSubModuleFactory create(SubFragmentModule module) {
    return new SubFragmentModule_ProvidesExtraSubModuleFactory(module);
  }

  public static AddExtrasFragment providesExtraSubModule(SubFragmentModule instance) {
    // A null fragment from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesExtraSubModule());
  }
}
