/*
 * Supplies the insurance submodule presenter: get takes the GarnofenActivity from the injected
 * provider and passes it to the matching method of the PresenterProvider module. No presenter is
 * kept between calls, so each get causes a new module call whose result is checked before it is
 * returned.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.insurance.other.submodule.InsuranceNonAxaPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvidesInsuranceNonAxaPresenterInterfaceFactory implements Factory<InsuranceNonAxaPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvidesInsuranceNonAxaPresenterInterfaceFactory(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public InsuranceNonAxaPresenterInterface get() {
    return Preconditions.checkNotNull(module.providesInsuranceNonAxaPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only delegates to the constructor; a null module or provider is not detected until get is
   * called.
   */
  public static Factory<InsuranceNonAxaPresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvidesInsuranceNonAxaPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
