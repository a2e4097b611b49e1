/*
 * Exposes AppModule's supplier benefit auto-apply flag to the dependency graph by forwarding every
 * request to the module.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;

public final class AppModule_ProvidesSupplierBenefitAutoApplyFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesSupplierBenefitAutoApplyFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Boxes the primitive from providesSupplierBenefitAutoApply into a Boolean, because get must
   * return an object and the module is asked again on each call.
   */
  @Override
  public Boolean get() {
    return providesSupplierBenefitAutoApply(module);
  }

  public static AppModule_ProvidesSupplierBenefitAutoApplyFactory create(AppModule module) {
    return new AppModule_ProvidesSupplierBenefitAutoApplyFactory(module);
  }

  /**
   * A primitive result goes back unchanged, with no Preconditions.checkNotNullFromProvides step.
   */
  public static boolean providesSupplierBenefitAutoApply(AppModule instance) {
    return instance.providesSupplierBenefitAutoApply();
  }
}
