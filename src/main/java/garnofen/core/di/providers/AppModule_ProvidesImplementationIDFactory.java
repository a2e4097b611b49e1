/*
 * Exposes AppModule's implementation ID string to the dependency graph: get delegates to the
 * static providesImplementationID, which asks the module on every request, and
 * checkNotNullFromProvides throws a NullPointerException on a null result.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesImplementationIDFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesImplementationIDFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesImplementationID(module);
  }

  public static AppModule_ProvidesImplementationIDFactory create(AppModule module) {
    return new AppModule_ProvidesImplementationIDFactory(module);
  }

  public static String providesImplementationID(AppModule instance) {
    return (String) Preconditions.checkNotNullFromProvides(instance.providesImplementationID());
  }
}
