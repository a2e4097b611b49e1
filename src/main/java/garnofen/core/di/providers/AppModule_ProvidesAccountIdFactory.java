/*
 * Exposes AppModule's account id string to the dependency graph: get delegates to the static
 * providesAccountId, which calls the module on every request and throws a NullPointerException
 * through checkNotNullFromProvides if the module returns null.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAccountIdFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesAccountIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesAccountId(module);
  }

  public static AppModule_ProvidesAccountIdFactory create(AppModule module) {
    return new AppModule_ProvidesAccountIdFactory(module);
  }

  public static String providesAccountId(AppModule instance) {
    return (String) Preconditions.checkNotNullFromProvides(instance.providesAccountId());
  }
}
