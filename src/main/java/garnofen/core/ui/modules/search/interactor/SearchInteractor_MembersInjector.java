/*
 * Gives an existing SearchInteractor its RecentSearches store by calling the Provider passed to
 * the constructor or to create, which does the same as the constructor. Each injectMembers call
 * queries the provider again.
 */
package garnofen.core.ui.modules.search.interactor;

import garnofen.core.db.RecentSearches;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInteractor_MembersInjector implements MembersInjector<SearchInteractor> {
  private final Provider<RecentSearches> recentSearchesProvider;

  public SearchInteractor_MembersInjector(
      Provider<RecentSearches> recentSearchesProvider) {
    this.recentSearchesProvider = recentSearchesProvider;
  }

  public static MembersInjector<SearchInteractor> create(
      Provider<RecentSearches> recentSearchesProvider) {
    return new SearchInteractor_MembersInjector(recentSearchesProvider);
  }

  @Override
  public void injectMembers(SearchInteractor instance) {
    // A null target throws here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.recentSearches = recentSearchesProvider.get();
  }
}
