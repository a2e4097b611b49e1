/*
 * Supplies a ResultsPresenterInterface built from a GarnofenActivity and a
 * ResultsInteractorInterface. Each comes from its own Provider and both go to
 * PresenterProvider.provideResultsPresenterInterface. The factory stores only the module and the
 * two providers, so every get() repeats the two lookups and the construction.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.vehicle.list.ResultsInteractorInterface;
import garnofen.core.ui.modules.vehicle.list.ResultsPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideResultsPresenterInterfaceFactory implements Factory<ResultsPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  private final Provider<ResultsInteractorInterface> interactorProvider;

  public PresenterProvider_ProvideResultsPresenterInterfaceFactory(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<ResultsInteractorInterface> interactorProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ResultsPresenterInterface get() {
    // By Java's left-to-right rule, the activity provider runs before the interactor provider, and
    // both finish before the module is invoked. Its result is routed through
    // Preconditions.checkNotNull with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(module.provideResultsPresenterInterface(garnofenActivityProvider.get(), interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResultsPresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<ResultsInteractorInterface> interactorProvider) {
    return new PresenterProvider_ProvideResultsPresenterInterfaceFactory(module, garnofenActivityProvider, interactorProvider);
  }
}
