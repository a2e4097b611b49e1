/*
 * Gives a SearchModule its search presenter and its layout value, both taken from Providers
 * captured by the constructor or by the static create factory. injectMembers is the only method
 * that writes these fields, and it must run before the module reads them.
 */
package garnofen.core.ui.modules.search;

import garnofen.core.ui.modules.search.presenter.SearchPresenterInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModule_MembersInjector implements MembersInjector<SearchModule> {
  private final Provider<SearchPresenterInterface> mSearchPresenterInterfaceProvider;

  /**
   * Supplies the layout as a boxed Integer, which is assigned unchanged to the module's layout
   * field.
   */
  private final Provider<Integer> layoutProvider;

  public SearchModule_MembersInjector(
      Provider<SearchPresenterInterface> mSearchPresenterInterfaceProvider,
      Provider<Integer> layoutProvider) {
    this.mSearchPresenterInterfaceProvider = mSearchPresenterInterfaceProvider;
    this.layoutProvider = layoutProvider;
  }

  public static MembersInjector<SearchModule> create(
      Provider<SearchPresenterInterface> mSearchPresenterInterfaceProvider,
      Provider<Integer> layoutProvider) {
    return new SearchModule_MembersInjector(mSearchPresenterInterfaceProvider, layoutProvider);
  }

  @Override
  public void injectMembers(SearchModule instance) {
    // A null module is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSearchPresenterInterface = mSearchPresenterInterfaceProvider.get();
    instance.layout = layoutProvider.get();
  }
}
