package garnofen.core.di.providers;

import rm.d_2;

public final class AppModule_ProvidesFlightNumberRequiredFactory implements d_2 {
  private final AppModule module;

  public AppModule_ProvidesFlightNumberRequiredFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Boolean matches the object return type; the primitive from the module is autoboxed, so this
   * never returns null.
   */
  @Override
  public Boolean get() {
    return providesFlightNumberRequired(module);
  }

  public static AppModule_ProvidesFlightNumberRequiredFactory create(AppModule module) {
    return new AppModule_ProvidesFlightNumberRequiredFactory(module);
  }

  /**
   * A primitive result goes back unchanged, with no i_2.f step.
   */
  public static boolean providesFlightNumberRequired(AppModule instance) {
    return instance.providesFlightNumberRequired();
  }
}
