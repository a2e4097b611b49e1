/*
 * Creates an InsuranceAxaInPathPresenterInterface for each request. It takes a GarnofenActivity
 * from the injected provider and hands it to
 * PresenterProvider.provideInsuranceAxaInPathPresenterInterface. The factory holds no presenter
 * between calls, only the module and the provider references set at construction.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.insurance.axa.inPath.InsuranceAxaInPathPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideInsuranceAxaInPathPresenterInterfaceFactory implements Factory<InsuranceAxaInPathPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideInsuranceAxaInPathPresenterInterfaceFactory(
      PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public InsuranceAxaInPathPresenterInterface get() {
    // Each call queries the activity provider again and re-runs the module method. The result goes
    // through Preconditions.checkNotNull with the non-@Nullable @Provides message before it
    // reaches the caller.
    return Preconditions.checkNotNull(module.provideInsuranceAxaInPathPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InsuranceAxaInPathPresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideInsuranceAxaInPathPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
