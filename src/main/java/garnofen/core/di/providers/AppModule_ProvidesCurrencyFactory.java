/*
 * Exposes AppModule's currency string to the dependency graph: get delegates to the static
 * providesCurrency, which calls the module on every request and throws a NullPointerException
 * through checkNotNullFromProvides if the module returns null.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCurrencyFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesCurrencyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesCurrency(module);
  }

  public static AppModule_ProvidesCurrencyFactory create(AppModule module) {
    return new AppModule_ProvidesCurrencyFactory(module);
  }

  public static String providesCurrency(AppModule instance) {
    return (String) Preconditions.checkNotNullFromProvides(instance.providesCurrency());
  }
}
