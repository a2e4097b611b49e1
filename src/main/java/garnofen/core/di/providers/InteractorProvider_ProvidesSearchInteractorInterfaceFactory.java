/*
 * Supplies a SearchInteractorInterface from InteractorProvider.providesSearchInteractorInterface,
 * given the activity returned by garnofenActivityProvider. The class stores only those two
 * references. Every get() fetches the activity and invokes the module again rather than reusing an
 * earlier interactor.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.search.interactor.SearchInteractorInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class InteractorProvider_ProvidesSearchInteractorInterfaceFactory implements
    Factory<SearchInteractorInterface> {
  private final InteractorProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public InteractorProvider_ProvidesSearchInteractorInterfaceFactory(
      InteractorProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public SearchInteractorInterface get() {
    // The activity is resolved at call time, and the module's result is passed through
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesSearchInteractorInterface(garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchInteractorInterface> create(InteractorProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new InteractorProvider_ProvidesSearchInteractorInterfaceFactory(
        module, garnofenActivityProvider);
  }
}
