/*
 * Supplies the terms-and-conditions detail presenter on demand by handing the GarnofenActivity
 * from its provider to the matching method of the PresenterProvider module. The constructor and
 * create only store the two collaborators, and all of the work happens in get. No result is kept,
 * so every get runs the module method again.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideTermsAndConditionsDetailPresenterInterfaceFactory implements Factory<TermsAndConditionsDetailPresenterInterface> {
  private final PresenterProvider module;

  /**
   * Read only inside get, so a different activity can be supplied each time get is called.
   */
  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideTermsAndConditionsDetailPresenterInterfaceFactory(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public TermsAndConditionsDetailPresenterInterface get() {
    return Preconditions.checkNotNull(module.provideTermsAndConditionsDetailPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TermsAndConditionsDetailPresenterInterface> create(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideTermsAndConditionsDetailPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
