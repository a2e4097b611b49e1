/*
 * Supplies a TermsAndConditionsListInteractorInterface from
 * InteractorProvider.providesTermsAndConditionsListInteractorInterface, handing it the activity
 * that garnofenActivityProvider returns. Only the module and that provider are held. Each get()
 * resolves the activity afresh and calls the module again, so no interactor is reused between
 * calls.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListInteractorInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class InteractorProvider_ProvidesTermsAndConditionsListInteractorInterfaceFactory implements
    Factory<TermsAndConditionsListInteractorInterface> {
  private final InteractorProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public InteractorProvider_ProvidesTermsAndConditionsListInteractorInterfaceFactory(
      InteractorProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public TermsAndConditionsListInteractorInterface get() {
    // The activity is the module's only argument here, and the interactor it returns is passed
    // through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesTermsAndConditionsListInteractorInterface(
            garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() is a static equivalent of the constructor that returns the instance typed as
   * Factory<TermsAndConditionsListInteractorInterface>.
   */
  public static Factory<TermsAndConditionsListInteractorInterface> create(
      InteractorProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new InteractorProvider_ProvidesTermsAndConditionsListInteractorInterfaceFactory(
        module, garnofenActivityProvider);
  }
}
