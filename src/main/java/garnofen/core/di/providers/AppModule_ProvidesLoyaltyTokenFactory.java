/*
 * Exposes AppModule's loyalty token string to the dependency graph: get delegates to the static
 * providesLoyaltyToken, which asks the module on every request, and checkNotNullFromProvides
 * throws a NullPointerException if the module returns null.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLoyaltyTokenFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesLoyaltyTokenFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesLoyaltyToken(module);
  }

  public static AppModule_ProvidesLoyaltyTokenFactory create(AppModule module) {
    return new AppModule_ProvidesLoyaltyTokenFactory(module);
  }

  public static String providesLoyaltyToken(AppModule instance) {
    return (String) Preconditions.checkNotNullFromProvides(instance.providesLoyaltyToken());
  }
}
