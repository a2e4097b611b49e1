/*
 * Supplies a GsonHelper by calling providesGsonHelper on the held AppProvider each time get runs,
 * so this factory keeps no instance of its own.
 */
package garnofen.core.di.providers;

import garnofen.core.data.helpers.GsonHelper;

import ge.Factory;
import ge.Preconditions;

public final class AppProvider_ProvidesGsonHelperFactory implements Factory<GsonHelper> {
  private final AppProvider module;

  public AppProvider_ProvidesGsonHelperFactory(AppProvider module) {
    this.module = module;
  }

  @Override
  public GsonHelper get() {
    // The module's result goes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(
        module.providesGsonHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonHelper> create(AppProvider module) {
    return new AppProvider_ProvidesGsonHelperFactory(module);
  }
}
