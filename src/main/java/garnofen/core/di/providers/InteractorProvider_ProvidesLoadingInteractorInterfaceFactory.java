/*
 * Supplies a LoadingInteractorInterface from
 * InteractorProvider.providesLoadingInteractorInterface, which takes the activity from
 * garnofenActivityProvider. Nothing is stored beyond the module and that provider. Every get()
 * asks the provider for an activity and calls the module anew, so two calls can return distinct
 * interactors.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.loading.interactor.LoadingInteractorInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class InteractorProvider_ProvidesLoadingInteractorInterfaceFactory implements
    Factory<LoadingInteractorInterface> {
  private final InteractorProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public InteractorProvider_ProvidesLoadingInteractorInterfaceFactory(
      InteractorProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public LoadingInteractorInterface get() {
    // The activity is read at call time rather than at construction, and the module's return value
    // is passed through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesLoadingInteractorInterface(garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadingInteractorInterface> create(
      InteractorProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new InteractorProvider_ProvidesLoadingInteractorInterfaceFactory(
        module, garnofenActivityProvider);
  }
}
