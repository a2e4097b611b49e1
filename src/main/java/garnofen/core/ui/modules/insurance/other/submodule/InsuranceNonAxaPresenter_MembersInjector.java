/*
 * Fills the three dependency fields of an InsuranceNonAxaPresenter from providers handed in at
 * construction. The create method and the public constructor build the same injector.
 * injectMembers then calls get() on each provider once per call and writes the results straight
 * into the presenter's fields, so those fields cannot be private.
 */
package garnofen.core.ui.modules.insurance.other.submodule;

import garnofen.core.data.scope.Insurance;
import garnofen.core.utils.Languages;

import gd.MembersInjector;

import javax.inject.Provider;

public final class InsuranceNonAxaPresenter_MembersInjector implements MembersInjector<InsuranceNonAxaPresenter> {
  private final Provider<InsuranceNonAxaRouterInterface> insuranceNonAxaRouterInterfaceProvider;

  private final Provider<Insurance> insuranceProvider;

  private final Provider<Languages> languagesProvider;

  public InsuranceNonAxaPresenter_MembersInjector(
      Provider<InsuranceNonAxaRouterInterface> insuranceNonAxaRouterInterfaceProvider,
      Provider<Insurance> insuranceProvider, Provider<Languages> languagesProvider) {
    this.insuranceNonAxaRouterInterfaceProvider = insuranceNonAxaRouterInterfaceProvider;
    this.insuranceProvider = insuranceProvider;
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<InsuranceNonAxaPresenter> create(
      Provider<InsuranceNonAxaRouterInterface> insuranceNonAxaRouterInterfaceProvider,
      Provider<Insurance> insuranceProvider, Provider<Languages> languagesProvider) {
    return new InsuranceNonAxaPresenter_MembersInjector(insuranceNonAxaRouterInterfaceProvider, insuranceProvider, languagesProvider);
  }

  @Override
  public void injectMembers(InsuranceNonAxaPresenter instance) {
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order, so if a later provider's get() throws, the earlier fields
    // stay set.
    instance.insuranceNonAxaRouterInterface = insuranceNonAxaRouterInterfaceProvider.get();
    instance.insurance = insuranceProvider.get();
    instance.languages = languagesProvider.get();
  }
}
