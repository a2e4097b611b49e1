package garnofen.core.di.providers;

import rm.d_2;
import rm.i_2;

/**
 * The factory keeps only the module reference, so the environment is read fresh on every get().
 */
public final class AppModule_ProvidesEnvironmentFactory implements d_2 {
  private final AppModule module;

  public AppModule_ProvidesEnvironmentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesEnvironment(module);
  }

  public static AppModule_ProvidesEnvironmentFactory create(AppModule module) {
    return new AppModule_ProvidesEnvironmentFactory(module);
  }

  /**
   * Static form for callers that already hold a module.
   */
  public static String providesEnvironment(AppModule instance) {
    return (String) i_2.f(instance.providesEnvironment());
  }
}
