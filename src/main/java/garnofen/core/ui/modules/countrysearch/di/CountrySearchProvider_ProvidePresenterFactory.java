/*
 * Produces a CountrySearchPresenter by asking the view, interactor and router providers for one
 * value each and passing them to the held CountrySearchProvider's providePresenter. The result
 * goes through a not-null check. Each get call builds its arguments anew from the providers, and
 * create is a static alias for the constructor.
 */
package garnofen.core.ui.modules.countrysearch.di;

import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor;
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter;
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter;
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class CountrySearchProvider_ProvidePresenterFactory
    implements Factory<CountrySearchPresenter> {
  /**
   * The module instance whose providePresenter supplies the result; it is held for the factory's
   * lifetime.
   */
  private final CountrySearchProvider module;

  private final Provider<CountrySearchView> viewProvider;

  private final Provider<CountrySearchInteractor> interactorProvider;

  private final Provider<CountrySearchRouter> routerProvider;

  public CountrySearchProvider_ProvidePresenterFactory(
      CountrySearchProvider module,
      Provider<CountrySearchView> viewProvider,
      Provider<CountrySearchInteractor> interactorProvider,
      Provider<CountrySearchRouter> routerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CountrySearchPresenter get() {
    // The view is obtained first, then the interactor, then the router. An exception from any of
    // these providers surfaces here before providePresenter is called.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountrySearchPresenter> create(
      CountrySearchProvider module,
      Provider<CountrySearchView> viewProvider,
      Provider<CountrySearchInteractor> interactorProvider,
      Provider<CountrySearchRouter> routerProvider) {
    return new CountrySearchProvider_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, routerProvider);
  }
}
