/*
 * Supplies the module's GsonHelper to the dependency graph: get forwards to providesGsonHelper,
 * which asks AppModule on every call. A null from the module makes checkNotNullFromProvides throw
 * a NullPointerException instead of injecting null.
 */
package garnofen.core.di.providers;

import garnofen.core.data.helpers.GsonHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGsonHelperFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesGsonHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GsonHelper get() {
    return providesGsonHelper(module);
  }

  public static AppModule_ProvidesGsonHelperFactory create(AppModule module) {
    return new AppModule_ProvidesGsonHelperFactory(module);
  }

  public static GsonHelper providesGsonHelper(AppModule instance) {
    return (GsonHelper) Preconditions.checkNotNullFromProvides(instance.providesGsonHelper());
  }
}
