package garnofen.core.di.providers;

import rm.d_2;
import rm.i_2;

/**
 * The factory keeps only the module reference, so the country is read fresh on every get().
 */
public final class AppModule_ProvidesCountryFactory implements d_2 {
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

  /**
   * Static form for callers that already hold a module.
   */
  public static String providesCountry(AppModule instance) {
    return (String) i_2.f(instance.providesCountry());
  }
}
