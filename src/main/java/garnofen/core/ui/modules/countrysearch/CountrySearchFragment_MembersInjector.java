/*
 * Fills the countrySearchPresenter field of an existing CountrySearchFragment. The presenter is
 * assigned directly to the field instead of being passed through a constructor.
 */
package garnofen.core.ui.modules.countrysearch;

import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CountrySearchFragment_MembersInjector implements MembersInjector<CountrySearchFragment> {
  private final Provider<CountrySearchPresenter> countrySearchPresenterProvider;

  public CountrySearchFragment_MembersInjector(
      Provider<CountrySearchPresenter> countrySearchPresenterProvider) {
    this.countrySearchPresenterProvider = countrySearchPresenterProvider;
  }

  public static MembersInjector<CountrySearchFragment> create(
      Provider<CountrySearchPresenter> countrySearchPresenterProvider) {
    return new CountrySearchFragment_MembersInjector(countrySearchPresenterProvider);
  }

  /**
   * Asks the provider for a presenter on every call; whether the same presenter comes back depends
   * on the provider given to create.
   */
  @Override
  public void injectMembers(CountrySearchFragment instance) {
    injectCountrySearchPresenter(instance, countrySearchPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private and must stay visible from this
   * package.
   */
  public static void injectCountrySearchPresenter(CountrySearchFragment instance,
      CountrySearchPresenter countrySearchPresenter) {
    instance.countrySearchPresenter = countrySearchPresenter;
  }
}
