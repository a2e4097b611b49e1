/*
 * Builds a DowntownViewModel from a provider of DowntownLocationsUseCase. Each get resolves that
 * provider and passes the result to newInstance, so every call produces a new view model; when the
 * provider is an unscoped factory such as DowntownLocationsUseCase_Factory, each call also
 * produces a new use case.
 */
package garnofen.core.ui.modules.locations.viewmodel;

import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DowntownViewModel_Factory implements Factory<DowntownViewModel> {
  private final Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider;

  public DowntownViewModel_Factory(
      Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider) {
    this.downtownLocationsUseCaseProvider = downtownLocationsUseCaseProvider;
  }

  @Override
  public DowntownViewModel get() {
    return newInstance(downtownLocationsUseCaseProvider.get());
  }

  public static DowntownViewModel_Factory create(
      Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider) {
    return new DowntownViewModel_Factory(downtownLocationsUseCaseProvider);
  }

  public static DowntownViewModel newInstance(DowntownLocationsUseCase downtownLocationsUseCase) {
    return new DowntownViewModel(downtownLocationsUseCase);
  }
}
