/*
 * Builds a RentalSearchPresenterInterface on top of another presenter rather than an activity. A
 * SearchPresenterInterface is taken from its provider and passed to
 * PresenterProvider.provideRentalSearchPresenterInterface. Because get() re-queries that provider
 * each time, how many search presenters are shared depends on how the injected provider is bound.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.search.presenter.RentalSearchPresenterInterface;
import garnofen.core.ui.modules.search.presenter.SearchPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideRentalSearchPresenterInterfaceFactory implements Factory<RentalSearchPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<SearchPresenterInterface> searchPresenterInterfaceProvider;

  public PresenterProvider_ProvideRentalSearchPresenterInterfaceFactory(PresenterProvider module,
      Provider<SearchPresenterInterface> searchPresenterInterfaceProvider) {
    this.module = module;
    this.searchPresenterInterfaceProvider = searchPresenterInterfaceProvider;
  }

  @Override
  public RentalSearchPresenterInterface get() {
    // Querying the search-presenter provider may itself run another factory's get(), such as the
    // search one below, before this module method executes. The result is passed through
    // Preconditions.checkNotNull with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(module.provideRentalSearchPresenterInterface(searchPresenterInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RentalSearchPresenterInterface> create(PresenterProvider module,
      Provider<SearchPresenterInterface> searchPresenterInterfaceProvider) {
    return new PresenterProvider_ProvideRentalSearchPresenterInterfaceFactory(module, searchPresenterInterfaceProvider);
  }
}
