/*
 * Builds USPViewModel for Dagger. Each get pulls a USPUseCase from the provider and hands it to
 * newInstance; create wraps a provider in a new factory.
 */
package garnofen.core.ui.modules.usp.viewmodel;

import garnofen.core.ui.modules.usp.usecase.USPUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class USPViewModel_Factory implements Factory<USPViewModel> {
  private final Provider<USPUseCase> useCaseProvider;

  public USPViewModel_Factory(Provider<USPUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public USPViewModel get() {
    // Asks the provider again on every call.
    return newInstance(useCaseProvider.get());
  }

  public static USPViewModel_Factory create(Provider<USPUseCase> useCaseProvider) {
    return new USPViewModel_Factory(useCaseProvider);
  }

  public static USPViewModel newInstance(USPUseCase useCase) {
    return new USPViewModel(useCase);
  }
}
