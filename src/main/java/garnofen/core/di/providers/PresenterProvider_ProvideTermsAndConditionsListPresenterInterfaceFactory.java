/*
 * Builds the terms-and-conditions list presenter when asked: get pulls the current
 * GarnofenActivity from its provider and hands it to the PresenterProvider module. Nothing is
 * cached between calls, so each get reaches the module again. The static create gives the same
 * result as calling the constructor.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideTermsAndConditionsListPresenterInterfaceFactory implements Factory<TermsAndConditionsListPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideTermsAndConditionsListPresenterInterfaceFactory(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public TermsAndConditionsListPresenterInterface get() {
    return Preconditions.checkNotNull(module.provideTermsAndConditionsListPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider as given and does no checks of its own, so a null argument only
   * shows up later, when get is called.
   */
  public static Factory<TermsAndConditionsListPresenterInterface> create(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideTermsAndConditionsListPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
