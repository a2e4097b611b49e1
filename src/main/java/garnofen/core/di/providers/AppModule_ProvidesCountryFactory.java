/*
 * Exposes AppModule's country string to the dependency graph: get delegates to the static
 * providesCountry, which calls the module on every request and throws a NullPointerException
 * through checkNotNullFromProvides if the module returns null.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCountryFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesCountryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesCountry(module);
  }

  public static AppModule_ProvidesCountryFactory create(AppModule module) {
    return new AppModule_ProvidesCountryFactory(module);
  }

  public static String providesCountry(AppModule instance) {
    return (String) Preconditions.checkNotNullFromProvides(instance.providesCountry());
  }
}
