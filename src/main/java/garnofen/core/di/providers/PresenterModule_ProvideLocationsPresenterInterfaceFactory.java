/*
 * Creates the LocationsPresenterInterface from five inputs: the locations interactor and router,
 * plus Languages, Tagging and ConnectivityManager. The factory holds one javax.inject.Provider per
 * input and resolves none of them until get runs. get then pulls each value and calls
 * PresenterModule.provideLocationsPresenterInterface, and the result is passed with a null-return
 * message to h_2.a. create is a static shorthand for the constructor, with the same arguments in
 * the same order.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.locations.LocationsInteractorInterface;
import garnofen.core.ui.modules.locations.LocationsPresenterInterface;
import garnofen.core.ui.modules.locations.LocationsRouterInterface;
import garnofen.core.utils.ConnectivityManager;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import fe.d_2;
import fe.h_2;

@SuppressWarnings("all")
public final class PresenterModule_ProvideLocationsPresenterInterfaceFactory implements d_2<LocationsPresenterInterface> {
  private final PresenterModule module;

  private final javax.inject.Provider<LocationsInteractorInterface> interactorProvider;

  private final javax.inject.Provider<LocationsRouterInterface> routerProvider;

  private final javax.inject.Provider<Languages> languagesProvider;

  private final javax.inject.Provider<Tagging> taggingProvider;

  private final javax.inject.Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Stores the providers as given without null checks; a null provider would only fail, with a
   * NullPointerException, when get dereferences it.
   */
  public PresenterModule_ProvideLocationsPresenterInterfaceFactory(PresenterModule module,
      javax.inject.Provider<LocationsInteractorInterface> interactorProvider,
      javax.inject.Provider<LocationsRouterInterface> routerProvider,
      javax.inject.Provider<Languages> languagesProvider,
      javax.inject.Provider<Tagging> taggingProvider,
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.languagesProvider = languagesProvider;
    this.taggingProvider = taggingProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public LocationsPresenterInterface get() {
    // Arguments are evaluated left to right, so the interactor is resolved first and
    // connectivityManager last; if an earlier provider throws, the later ones are never queried.
    return provideLocationsPresenterInterface(module, interactorProvider.get(), routerProvider.get(), languagesProvider.get(), taggingProvider.get(), connectivityManagerProvider.get());
  }

  public static PresenterModule_ProvideLocationsPresenterInterfaceFactory create(
      PresenterModule module,
      javax.inject.Provider<LocationsInteractorInterface> interactorProvider,
      javax.inject.Provider<LocationsRouterInterface> routerProvider,
      javax.inject.Provider<Languages> languagesProvider,
      javax.inject.Provider<Tagging> taggingProvider,
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    return new PresenterModule_ProvideLocationsPresenterInterfaceFactory(module, interactorProvider, routerProvider, languagesProvider, taggingProvider, connectivityManagerProvider);
  }

  /**
   * Entry point for a caller that already holds all five resolved values and wants the presenter
   * without building a factory.
   */
  public static LocationsPresenterInterface provideLocationsPresenterInterface(
      PresenterModule instance, LocationsInteractorInterface interactor,
      LocationsRouterInterface router, Languages languages, Tagging tagging,
      ConnectivityManager connectivityManager) {
    return h_2.a(
        instance.provideLocationsPresenterInterface(interactor, router, languages, tagging, connectivityManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
