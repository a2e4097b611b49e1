/*
 * Produces a RentalSearchPresenterInterface from a SearchPresenterInterface. get() takes the
 * search presenter from its provider and passes it to the static
 * provideRentalSearchPresenterInterface, which asks PresenterModule for the rental presenter and
 * runs it through i.f before returning it.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.search.presenter.RentalSearchPresenterInterface;
import garnofen.core.ui.modules.search.presenter.SearchPresenterInterface;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class PresenterModule_ProvideRentalSearchPresenterInterfaceFactory implements d<RentalSearchPresenterInterface> {
  private final PresenterModule module;

  private final Provider<SearchPresenterInterface> searchPresenterInterfaceProvider;

  public PresenterModule_ProvideRentalSearchPresenterInterfaceFactory(
      PresenterModule module,
      Provider<SearchPresenterInterface> searchPresenterInterfaceProvider) {
    this.module = module;
    this.searchPresenterInterfaceProvider = searchPresenterInterfaceProvider;
  }

  @Override
  public RentalSearchPresenterInterface get() {
    // The search presenter is fetched on every call; whether rental presenters share one search
    // presenter across calls depends on how that provider is scoped, not on this class.
    return provideRentalSearchPresenterInterface(module, searchPresenterInterfaceProvider.get());
  }

  public static PresenterModule_ProvideRentalSearchPresenterInterfaceFactory create(
      PresenterModule module,
      Provider<SearchPresenterInterface> searchPresenterInterfaceProvider) {
    return new PresenterModule_ProvideRentalSearchPresenterInterfaceFactory(module, searchPresenterInterfaceProvider);
  }

  public static RentalSearchPresenterInterface provideRentalSearchPresenterInterface(PresenterModule instance,
      SearchPresenterInterface searchPresenterInterface) {
    RentalSearchPresenterInterface presenter = instance.provideRentalSearchPresenterInterface(searchPresenterInterface);
    // Fails if the module returned null
    i.f(presenter);
    return presenter;
  }
}
