/*
 * Exposes AppModule's SDK custom cash treatment flag to the dependency graph by forwarding every
 * request to the module.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;

public final class AppModule_ProvidesSdkCustomCashTreatmentFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesSdkCustomCashTreatmentFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Boxes the primitive from providesSdkCustomCashTreatment into a Boolean for the object-typed
   * get, and the module is consulted again on each call.
   */
  @Override
  public Boolean get() {
    return providesSdkCustomCashTreatment(module);
  }

  public static AppModule_ProvidesSdkCustomCashTreatmentFactory create(AppModule module) {
    return new AppModule_ProvidesSdkCustomCashTreatmentFactory(module);
  }

  /**
   * A primitive result goes back unchanged, with no Preconditions.checkNotNullFromProvides step.
   */
  public static boolean providesSdkCustomCashTreatment(AppModule instance) {
    return instance.providesSdkCustomCashTreatment();
  }
}
