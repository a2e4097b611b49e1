/*
 * Builds a LoadingPresenterInterface from a LoadingInteractorInterface rather than from an
 * activity. The interactor comes from the injected provider and is passed to
 * PresenterProvider.provideLoadingPresenterInterface, and each get() repeats both steps.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.loading.LoadingPresenterInterface;
import garnofen.core.ui.modules.loading.interactor.LoadingInteractorInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideLoadingPresenterInterfaceFactory implements Factory<LoadingPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<LoadingInteractorInterface> loadingInteractorProvider;

  public PresenterProvider_ProvideLoadingPresenterInterfaceFactory(PresenterProvider module,
      Provider<LoadingInteractorInterface> loadingInteractorProvider) {
    this.module = module;
    this.loadingInteractorProvider = loadingInteractorProvider;
  }

  @Override
  public LoadingPresenterInterface get() {
    // The interactor provider is queried fresh on each call, and the module decides what presenter
    // to build from it. Its result is handed to Preconditions.checkNotNull with the non-@Nullable
    // @Provides message.
    return Preconditions.checkNotNull(module.provideLoadingPresenterInterface(loadingInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadingPresenterInterface> create(PresenterProvider module,
      Provider<LoadingInteractorInterface> loadingInteractorProvider) {
    return new PresenterProvider_ProvideLoadingPresenterInterfaceFactory(module, loadingInteractorProvider);
  }
}
