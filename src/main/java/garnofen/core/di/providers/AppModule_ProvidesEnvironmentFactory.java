/*
 * Exposes AppModule's environment string to the dependency graph: get delegates to the static
 * providesEnvironment, which asks the module on every request, and checkNotNullFromProvides throws
 * a NullPointerException if the module returns null.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesEnvironmentFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesEnvironmentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesEnvironment(module);
  }

  public static AppModule_ProvidesEnvironmentFactory create(AppModule module) {
    return new AppModule_ProvidesEnvironmentFactory(module);
  }

  public static String providesEnvironment(AppModule instance) {
    return (String) Preconditions.checkNotNullFromProvides(instance.providesEnvironment());
  }
}
