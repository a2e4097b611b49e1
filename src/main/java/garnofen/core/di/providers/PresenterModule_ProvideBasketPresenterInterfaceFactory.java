/*
 * Builds the BookingsListPresenterInterface by joining a BookingsListInteractorInterface and a
 * BookingsListRouterInterface, each obtained from its own provider when get runs. The two values
 * go to PresenterModule.provideBasketPresenterInterface, and that method's return value is handed
 * to h_2.a with a null-return message.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.bookings.list.BookingsListInteractorInterface;
import garnofen.core.ui.modules.bookings.list.BookingsListPresenterInterface;
import garnofen.core.ui.modules.bookings.list.BookingsListRouterInterface;

import fe.d_2;
import fe.h_2;

@SuppressWarnings("all")
public final class PresenterModule_ProvideBasketPresenterInterfaceFactory implements d_2<BookingsListPresenterInterface> {
  private final PresenterModule module;

  private final javax.inject.Provider<BookingsListInteractorInterface> interactorProvider;

  private final javax.inject.Provider<BookingsListRouterInterface> routerProvider;

  public PresenterModule_ProvideBasketPresenterInterfaceFactory(PresenterModule module,
      javax.inject.Provider<BookingsListInteractorInterface> interactorProvider,
      javax.inject.Provider<BookingsListRouterInterface> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public BookingsListPresenterInterface get() {
    // The interactor provider is asked before the router provider because Java evaluates arguments
    // left to right; both providers are queried on every get call.
    return provideBasketPresenterInterface(module, interactorProvider.get(), routerProvider.get());
  }

  public static PresenterModule_ProvideBasketPresenterInterfaceFactory create(
      PresenterModule module,
      javax.inject.Provider<BookingsListInteractorInterface> interactorProvider,
      javax.inject.Provider<BookingsListRouterInterface> routerProvider) {
    return new PresenterModule_ProvideBasketPresenterInterfaceFactory(module, interactorProvider, routerProvider);
  }

  /**
   * Usable without a factory when the interactor and router are already in hand; the
   * PresenterModule instance decides how the presenter is put together from them.
   */
  public static BookingsListPresenterInterface provideBasketPresenterInterface(
      PresenterModule instance, BookingsListInteractorInterface interactor,
      BookingsListRouterInterface router) {
    return h_2.a(
        instance.provideBasketPresenterInterface(interactor, router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
