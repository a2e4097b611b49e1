/*
 * Exposes AppModule's engine type string to the dependency graph: get delegates to the static
 * providesEngineType, which asks the module on every request, and checkNotNullFromProvides throws
 * a NullPointerException if the module returns null.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesEngineTypeFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesEngineTypeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesEngineType(module);
  }

  public static AppModule_ProvidesEngineTypeFactory create(AppModule module) {
    return new AppModule_ProvidesEngineTypeFactory(module);
  }

  public static String providesEngineType(AppModule instance) {
    return (String) Preconditions.checkNotNullFromProvides(instance.providesEngineType());
  }
}
