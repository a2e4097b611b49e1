/*
 * Builds the insurance module presenter from two inputs, the GarnofenActivity and the Insurance
 * scope object, each taken from its own provider and both passed to the PresenterProvider module.
 * The factory holds the three collaborators and no results, so both providers are queried again on
 * every get.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.scope.Insurance;
import garnofen.core.ui.modules.insurance.other.module.InsuranceNonAxaPresenterModuleInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvidesInsuranceNonAxaPresenterModuleInterfaceFactory implements Factory<InsuranceNonAxaPresenterModuleInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  /**
   * Read once per get, alongside the activity provider.
   */
  private final Provider<Insurance> insuranceProvider;

  public PresenterProvider_ProvidesInsuranceNonAxaPresenterModuleInterfaceFactory(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider, Provider<Insurance> insuranceProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
    this.insuranceProvider = insuranceProvider;
  }

  @Override
  public InsuranceNonAxaPresenterModuleInterface get() {
    return Preconditions.checkNotNull(module.providesInsuranceNonAxaPresenterModuleInterface(garnofenActivityProvider.get(), insuranceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same three arguments in the same order as the constructor.
   */
  public static Factory<InsuranceNonAxaPresenterModuleInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider, Provider<Insurance> insuranceProvider) {
    return new PresenterProvider_ProvidesInsuranceNonAxaPresenterModuleInterfaceFactory(module, garnofenActivityProvider, insuranceProvider);
  }
}
