/*
 * Sets the viewModelFactoryModule field of a TermsAndConditionsDetailFragment. It takes the value
 * from a stored provider in injectMembers, or directly through the public static
 * injectViewModelFactoryModule, which DaggerTermsAndConditionsDetailComponent calls from another
 * package.
 */
package garnofen.core.ui.modules.termsAndConditions.detail;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TermsAndConditionsDetailFragment_MembersInjector implements MembersInjector<TermsAndConditionsDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public TermsAndConditionsDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static MembersInjector<TermsAndConditionsDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new TermsAndConditionsDetailFragment_MembersInjector(viewModelFactoryModuleProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsDetailFragment instance) {
    // Pulls a new value from the provider on each injection instead of caching one.
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }

  public static void injectViewModelFactoryModule(TermsAndConditionsDetailFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    // Plain field write after construction, so the field must stay visible to this package and is
    // still unset while the fragment's constructor runs.
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
