/*
 * Fills an InsuranceNonAxaSubModule with its presenter and its layout source, using two providers
 * supplied at construction or through create.
 */
package garnofen.core.ui.modules.insurance.other.submodule;

import gd.MembersInjector;

import javax.inject.Provider;

public final class InsuranceNonAxaSubModule_MembersInjector implements MembersInjector<InsuranceNonAxaSubModule> {
  private final Provider<InsuranceNonAxaPresenterInterface> insuranceNonAxaPresenterInterfaceProvider;

  private final Provider<Integer> layoutProvider;

  public InsuranceNonAxaSubModule_MembersInjector(
      Provider<InsuranceNonAxaPresenterInterface> insuranceNonAxaPresenterInterfaceProvider,
      Provider<Integer> layoutProvider) {
    this.insuranceNonAxaPresenterInterfaceProvider = insuranceNonAxaPresenterInterfaceProvider;
    this.layoutProvider = layoutProvider;
  }

  public static MembersInjector<InsuranceNonAxaSubModule> create(
      Provider<InsuranceNonAxaPresenterInterface> insuranceNonAxaPresenterInterfaceProvider,
      Provider<Integer> layoutProvider) {
    return new InsuranceNonAxaSubModule_MembersInjector(insuranceNonAxaPresenterInterfaceProvider, layoutProvider);
  }

  @Override
  public void injectMembers(InsuranceNonAxaSubModule instance) {
    // Null is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.insuranceNonAxaPresenterInterface = insuranceNonAxaPresenterInterfaceProvider.get();
    // Unlike the presenter line above, this stores the provider itself rather than calling get(),
    // so no Integer is fetched during injection and the value is read only when the sub-module
    // later calls get() on layout.
    instance.layout = layoutProvider;
  }
}
