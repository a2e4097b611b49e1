package garnofen.core.di.providers;

import rm.d_2;
import rm.i_2;

/**
 * The factory keeps only the module reference, so the engine type is read fresh on every get().
 */
public final class AppModule_ProvidesEngineTypeFactory implements d_2 {
  private final AppModule module;

  public AppModule_ProvidesEngineTypeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesEngineType(module);
  }

  public static AppModule_ProvidesEngineTypeFactory create(AppModule module) {
    return new AppModule_ProvidesEngineTypeFactory(module);
  }

  /**
   * Static form for callers that already hold a module.
   */
  public static String providesEngineType(AppModule instance) {
    return (String) i_2.f(instance.providesEngineType());
  }
}
