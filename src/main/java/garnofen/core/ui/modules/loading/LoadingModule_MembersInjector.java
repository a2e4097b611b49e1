/*
 * Sets the presenter field of a LoadingModule that already exists, using a presenter provider
 * stored when the injector was built. Callers get the injector from create or the constructor and
 * call injectMembers after the module is constructed. Each call asks the provider again and
 * overwrites the field.
 */
package garnofen.core.ui.modules.loading;

import gd.MembersInjector;

import javax.inject.Provider;

public final class LoadingModule_MembersInjector implements MembersInjector<LoadingModule> {
  private final Provider<LoadingPresenterInterface> loadingPresenterInterfaceProvider;

  public LoadingModule_MembersInjector(
      Provider<LoadingPresenterInterface> loadingPresenterInterfaceProvider) {
    this.loadingPresenterInterfaceProvider = loadingPresenterInterfaceProvider;
  }

  public static MembersInjector<LoadingModule> create(
      Provider<LoadingPresenterInterface> loadingPresenterInterfaceProvider) {
    return new LoadingModule_MembersInjector(loadingPresenterInterfaceProvider);
  }

  @Override
  public void injectMembers(LoadingModule instance) {
    // A null target fails here, so the provider is never asked for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loadingPresenterInterface = loadingPresenterInterfaceProvider.get();
  }
}
