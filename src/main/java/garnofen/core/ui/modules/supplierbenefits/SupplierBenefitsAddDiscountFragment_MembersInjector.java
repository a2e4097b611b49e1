/*
 * Sets the view model factory on a SupplierBenefitsAddDiscountFragment. It does this either from a
 * stored provider through injectMembers or directly through the static injectViewModelFactory,
 * which the component calls with a factory it builds.
 */
package garnofen.core.ui.modules.supplierbenefits;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SupplierBenefitsAddDiscountFragment_MembersInjector implements MembersInjector<SupplierBenefitsAddDiscountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SupplierBenefitsAddDiscountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SupplierBenefitsAddDiscountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SupplierBenefitsAddDiscountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SupplierBenefitsAddDiscountFragment instance) {
    // Asks the provider for a factory on every call instead of once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SupplierBenefitsAddDiscountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package. The write
    // happens after the fragment exists, so the fragment's constructor cannot use the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
