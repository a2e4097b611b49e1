/*
 * Exposes AppModule's visitor id string to the dependency graph: get delegates to the static
 * providesVisitorId, which calls the module on every request and throws a NullPointerException
 * through checkNotNullFromProvides if the module returns null.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesVisitorIdFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesVisitorIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesVisitorId(module);
  }

  public static AppModule_ProvidesVisitorIdFactory create(AppModule module) {
    return new AppModule_ProvidesVisitorIdFactory(module);
  }

  public static String providesVisitorId(AppModule instance) {
    return (String) Preconditions.checkNotNullFromProvides(instance.providesVisitorId());
  }
}
