package garnofen.core.di.providers;

import rm.d_2;
import rm.i_2;

/**
 * The factory keeps only the module reference, so the currency is read fresh on every get().
 */
public final class AppModule_ProvidesCurrencyFactory implements d_2 {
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

  /**
   * Static form for callers that already hold a module.
   */
  public static String providesCurrency(AppModule instance) {
    return (String) i_2.f(instance.providesCurrency());
  }
}
