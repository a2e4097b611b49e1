/*
 * Fills a ProvincesFragment's package-visible fields with a view, a ViewModelProvider.Factory and
 * an InpathPayloadUseCase. injectMembers pulls one value from each stored provider and writes it
 * through the matching static inject method. Because those static methods take values rather than
 * providers, a component can also call them directly with values it built itself, as
 * DaggerProvincesComponent does.
 */
package garnofen.core.ui.modules.insurance.provinces;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProvincesFragment_MembersInjector implements MembersInjector<ProvincesFragment> {
  private final Provider<ProvincesView> viewProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider;

  public ProvincesFragment_MembersInjector(Provider<ProvincesView> viewProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inpathPayloadUseCaseProvider = inpathPayloadUseCaseProvider;
  }

  public static MembersInjector<ProvincesFragment> create(Provider<ProvincesView> viewProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider) {
    return new ProvincesFragment_MembersInjector(viewProvider, viewModelFactoryProvider, inpathPayloadUseCaseProvider);
  }

  /**
   * Sets the fields in the order view, view model factory, payload use case; if a provider throws,
   * the fields set before it stay set and the later ones stay unchanged.
   */
  @Override
  public void injectMembers(ProvincesFragment instance) {
    injectView(instance, viewProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInpathPayloadUseCase(instance, inpathPayloadUseCaseProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null view is stored as is.
   */
  public static void injectView(ProvincesFragment instance, ProvincesView view) {
    instance.view = view;
  }

  public static void injectViewModelFactory(ProvincesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInpathPayloadUseCase(ProvincesFragment instance,
      InpathPayloadUseCase inpathPayloadUseCase) {
    instance.inpathPayloadUseCase = inpathPayloadUseCase;
  }
}
