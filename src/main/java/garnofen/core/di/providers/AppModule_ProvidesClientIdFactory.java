/*
 * Exposes AppModule's client id string to the dependency graph: get delegates to the static
 * providesClientId, which calls the module on every request and throws a NullPointerException
 * through checkNotNullFromProvides if the module returns null.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesClientIdFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesClientIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesClientId(module);
  }

  public static AppModule_ProvidesClientIdFactory create(AppModule module) {
    return new AppModule_ProvidesClientIdFactory(module);
  }

  public static String providesClientId(AppModule instance) {
    return (String) Preconditions.checkNotNullFromProvides(instance.providesClientId());
  }
}
