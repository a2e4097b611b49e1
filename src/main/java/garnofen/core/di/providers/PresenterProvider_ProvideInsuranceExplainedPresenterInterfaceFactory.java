/*
 * Supplies an InsuranceExplainedPresenterInterface by fetching a GarnofenActivity from its
 * provider and passing it to PresenterProvider.provideInsuranceExplainedPresenterInterface. Only
 * the module and provider are kept as state, so repeated get() calls repeat the whole
 * lookup-and-build step.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.insurance.InsuranceExplainedPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideInsuranceExplainedPresenterInterfaceFactory implements Factory<InsuranceExplainedPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideInsuranceExplainedPresenterInterfaceFactory(
      PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public InsuranceExplainedPresenterInterface get() {
    // The module receives whatever the activity provider yields on this particular call. Its
    // return value is routed through Preconditions.checkNotNull with the message for non-@Nullable
    // @Provides methods.
    return Preconditions.checkNotNull(module.provideInsuranceExplainedPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InsuranceExplainedPresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideInsuranceExplainedPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
