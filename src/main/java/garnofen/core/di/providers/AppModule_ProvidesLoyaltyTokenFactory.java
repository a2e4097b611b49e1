package garnofen.core.di.providers;

import rm.d_2;
import rm.i_2;

/**
 * No value is cached here; every get() asks the module again for the loyalty token.
 */
public final class AppModule_ProvidesLoyaltyTokenFactory implements d_2 {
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

  /**
   * Static form for callers that already hold a module.
   */
  public static String providesLoyaltyToken(AppModule instance) {
    return (String) i_2.f(instance.providesLoyaltyToken());
  }
}
