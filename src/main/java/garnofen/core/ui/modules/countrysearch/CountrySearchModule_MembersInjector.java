/*
 * Fills the presenter and view fields of an existing CountrySearchModule from two providers that
 * are fixed at construction. create is a static shortcut for the constructor, and injectMembers
 * does the assignment each time it is called.
 */
package garnofen.core.ui.modules.countrysearch;

import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter;
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView;

import gd.MembersInjector;

import javax.inject.Provider;

public final class CountrySearchModule_MembersInjector implements MembersInjector<CountrySearchModule> {
  private final Provider<CountrySearchPresenter> presenterProvider;

  private final Provider<CountrySearchView> viewProvider;

  public CountrySearchModule_MembersInjector(
      Provider<CountrySearchPresenter> presenterProvider, Provider<CountrySearchView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<CountrySearchModule> create(
      Provider<CountrySearchPresenter> presenterProvider, Provider<CountrySearchView> viewProvider) {
    return new CountrySearchModule_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(CountrySearchModule instance) {
    // A null target is rejected before either provider is asked, so no get call happens when
    // injection fails.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched before the view. Each call asks the providers again, so whether the
    // module receives shared or fresh objects depends on the providers.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }
}
