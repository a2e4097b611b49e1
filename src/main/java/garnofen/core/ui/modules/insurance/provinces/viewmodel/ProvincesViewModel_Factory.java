/*
 * Lets Dagger create ProvincesViewModel objects: the factory keeps a provider of ProvincesUseCase
 * and, on each get call, takes one use case from it and passes it to the view model's constructor
 * through newInstance.
 */
package garnofen.core.ui.modules.insurance.provinces.viewmodel;

import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvincesViewModel_Factory implements Factory<ProvincesViewModel> {
  private final Provider<ProvincesUseCase> provinceUseCaseProvider;

  public ProvincesViewModel_Factory(Provider<ProvincesUseCase> provinceUseCaseProvider) {
    this.provinceUseCaseProvider = provinceUseCaseProvider;
  }

  @Override
  public ProvincesViewModel get() {
    return newInstance(provinceUseCaseProvider.get());
  }

  public static ProvincesViewModel_Factory create(
      Provider<ProvincesUseCase> provinceUseCaseProvider) {
    return new ProvincesViewModel_Factory(provinceUseCaseProvider);
  }

  /**
   * Static entry point for callers that already have a ProvincesUseCase and need no provider.
   */
  public static ProvincesViewModel newInstance(ProvincesUseCase provinceUseCase) {
    return new ProvincesViewModel(provinceUseCase);
  }
}
