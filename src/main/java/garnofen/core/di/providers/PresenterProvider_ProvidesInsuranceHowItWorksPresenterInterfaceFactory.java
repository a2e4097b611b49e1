/*
 * Provides the insurance how-it-works presenter by passing the activity from its provider into the
 * PresenterProvider module. The constructor and create only record the two collaborators, and get
 * does the work each time it is called without keeping the presenter, so callers that need one
 * shared instance must hold on to it themselves.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.insurance.other.howItWorks.InsuranceHowItWorksPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvidesInsuranceHowItWorksPresenterInterfaceFactory implements Factory<InsuranceHowItWorksPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvidesInsuranceHowItWorksPresenterInterfaceFactory(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public InsuranceHowItWorksPresenterInterface get() {
    return Preconditions.checkNotNull(module.providesInsuranceHowItWorksPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory that wraps the same module and provider as the constructor would.
   */
  public static Factory<InsuranceHowItWorksPresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvidesInsuranceHowItWorksPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
