/*
 * Turns a CountrySearchInteractor into a CountrySearchPresenter through
 * CountrySearchModule.providePresenter. get resolves the interactor from its provider on each
 * call, and a null result is rejected with a NullPointerException.
 */
package garnofen.core.ui.modules.countrysearch.di;

import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor;
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountrySearchModule_ProvidePresenterFactory implements Factory<CountrySearchPresenter> {
  private final CountrySearchModule module;

  /**
   * In DaggerCountrySearchComponent this is the cached interactor provider, so all presenters
   * built from one component share one interactor.
   */
  private final Provider<CountrySearchInteractor> interactorProvider;

  public CountrySearchModule_ProvidePresenterFactory(CountrySearchModule module,
      Provider<CountrySearchInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CountrySearchPresenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  public static CountrySearchModule_ProvidePresenterFactory create(CountrySearchModule module,
      Provider<CountrySearchInteractor> interactorProvider) {
    return new CountrySearchModule_ProvidePresenterFactory(module, interactorProvider);
  }

  /**
   * The module holds the construction logic; this method adds only the non-null check.
   */
  public static CountrySearchPresenter providePresenter(CountrySearchModule instance,
      CountrySearchInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
  }
}
