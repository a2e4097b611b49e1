/*
 * Exposes AppModule's flight-number-required flag to the dependency graph by forwarding every
 * request to the module.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;

public final class AppModule_ProvidesFlightNumberRequiredFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesFlightNumberRequiredFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Boxes the primitive from providesFlightNumberRequired into a Boolean, because get must return
   * an object and the module is consulted again on each call.
   */
  @Override
  public Boolean get() {
    return providesFlightNumberRequired(module);
  }

  public static AppModule_ProvidesFlightNumberRequiredFactory create(AppModule module) {
    return new AppModule_ProvidesFlightNumberRequiredFactory(module);
  }

  /**
   * A primitive result goes back unchanged, with no Preconditions.checkNotNullFromProvides step.
   */
  public static boolean providesFlightNumberRequired(AppModule instance) {
    return instance.providesFlightNumberRequired();
  }
}
