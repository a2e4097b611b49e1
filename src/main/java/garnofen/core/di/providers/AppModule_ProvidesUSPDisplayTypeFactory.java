/*
 * Supplies the module's CTUSPDisplayType to the dependency graph: get forwards to
 * providesUSPDisplayType, which asks AppModule on every call. A null from the module makes
 * checkNotNullFromProvides throw a NullPointerException rather than inject null.
 */
package garnofen.core.di.providers;

import garnofen.external.type.CTUSPDisplayType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesUSPDisplayTypeFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesUSPDisplayTypeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CTUSPDisplayType get() {
    return providesUSPDisplayType(module);
  }

  public static AppModule_ProvidesUSPDisplayTypeFactory create(AppModule module) {
    return new AppModule_ProvidesUSPDisplayTypeFactory(module);
  }

  public static CTUSPDisplayType providesUSPDisplayType(AppModule instance) {
    return (CTUSPDisplayType) Preconditions.checkNotNullFromProvides(instance.providesUSPDisplayType());
  }
}
