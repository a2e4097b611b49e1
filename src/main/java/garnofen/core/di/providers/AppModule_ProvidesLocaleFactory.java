/*
 * Exposes AppModule's Locale to the dependency graph: get delegates to the static providesLocale,
 * which asks the module on every request, and checkNotNullFromProvides throws a
 * NullPointerException if the module returns null.
 */
package garnofen.core.di.providers;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLocaleFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesLocaleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return providesLocale(module);
  }

  public static AppModule_ProvidesLocaleFactory create(AppModule module) {
    return new AppModule_ProvidesLocaleFactory(module);
  }

  public static Locale providesLocale(AppModule instance) {
    return (Locale) Preconditions.checkNotNullFromProvides(instance.providesLocale());
  }
}
