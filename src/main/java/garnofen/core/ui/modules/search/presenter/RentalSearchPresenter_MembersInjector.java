/*
 * Fills six fields of an existing RentalSearchPresenter: the USP module, RentalCore, the search
 * router, Languages, the search interactor and CTPassenger. The providers come in through the
 * constructor or through the static create factory, which takes them in the same order and
 * forwards them. injectMembers calls each provider once per call and writes the result straight
 * into the matching presenter field. The presenter must therefore be injected before any code
 * reads those fields.
 */
package garnofen.core.ui.modules.search.presenter;

import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.ui.modules.search.SearchRouterInterface;
import garnofen.core.ui.modules.search.interactor.SearchInteractorInterface;
import garnofen.core.ui.modules.usp.USPModule;
import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentalSearchPresenter_MembersInjector
    implements MembersInjector<RentalSearchPresenter> {
  private final Provider<USPModule> mUspModuleProvider;

  private final Provider<RentalCore> coreProvider;

  private final Provider<SearchRouterInterface> routerProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<SearchInteractorInterface> mSearchInteractorProvider;

  private final Provider<CTPassenger> ctPassengerProvider;

  /**
   * All six parameters have distinct Provider types, so passing them in the wrong order fails at
   * compile time rather than mixing up fields.
   */
  public RentalSearchPresenter_MembersInjector(
      Provider<USPModule> mUspModuleProvider,
      Provider<RentalCore> coreProvider,
      Provider<SearchRouterInterface> routerProvider,
      Provider<Languages> languagesProvider,
      Provider<SearchInteractorInterface> mSearchInteractorProvider,
      Provider<CTPassenger> ctPassengerProvider) {
    this.mUspModuleProvider = mUspModuleProvider;
    this.coreProvider = coreProvider;
    this.routerProvider = routerProvider;
    this.languagesProvider = languagesProvider;
    this.mSearchInteractorProvider = mSearchInteractorProvider;
    this.ctPassengerProvider = ctPassengerProvider;
  }

  public static MembersInjector<RentalSearchPresenter> create(
      Provider<USPModule> mUspModuleProvider,
      Provider<RentalCore> coreProvider,
      Provider<SearchRouterInterface> routerProvider,
      Provider<Languages> languagesProvider,
      Provider<SearchInteractorInterface> mSearchInteractorProvider,
      Provider<CTPassenger> ctPassengerProvider) {
    return new RentalSearchPresenter_MembersInjector(mUspModuleProvider, coreProvider,
        routerProvider, languagesProvider, mSearchInteractorProvider, ctPassengerProvider);
  }

  @Override
  public void injectMembers(RentalSearchPresenter instance) {
    // A null presenter throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in declaration order. An exception from one provider leaves the earlier
    // fields set and the later ones unchanged.
    instance.mUspModule = mUspModuleProvider.get();
    instance.core = coreProvider.get();
    instance.router = routerProvider.get();
    instance.languages = languagesProvider.get();
    instance.mSearchInteractor = mSearchInteractorProvider.get();
    instance.ctPassenger = ctPassengerProvider.get();
  }
}
