/*
 * Yields an InsuranceAxaStandalonePresenterInterface, even though the module method it calls is
 * named provideInsurancePresenterInterface. It passes the activity from the GarnofenActivity
 * provider into that method on every get(), keeping no result of its own.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.insurance.axa.standalone.InsuranceAxaStandalonePresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideInsurancePresenterInterfaceFactory implements Factory<InsuranceAxaStandalonePresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideInsurancePresenterInterfaceFactory(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public InsuranceAxaStandalonePresenterInterface get() {
    // Renaming either the module method or the bound type needs care, because the two names
    // already differ here. The module result is passed through Preconditions.checkNotNull with the
    // non-@Nullable @Provides message.
    return Preconditions.checkNotNull(module.provideInsurancePresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InsuranceAxaStandalonePresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideInsurancePresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
