package garnofen.core.ui.modules.bookingConfirmation.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.bookingConfirmation.router.BookingConfirmationRouter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the app-level RouterInterface in a BookingConfirmationRouter via the module.
 * RouterInterface is read from its provider on each get().
 */
public final class BookingConfirmationModule_ProvideRouterFactory implements Factory<BookingConfirmationRouter> {
  private final BookingConfirmationModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public BookingConfirmationModule_ProvideRouterFactory(BookingConfirmationModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static BookingConfirmationModule_ProvideRouterFactory create(
      BookingConfirmationModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new BookingConfirmationModule_ProvideRouterFactory(module, routerInterfaceProvider);
  }

  /**
   * The result goes through i.f before it is returned.
   */
  public static BookingConfirmationRouter provideRouter(BookingConfirmationModule module,
      RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter(routerInterface));
  }

  @Override
  public BookingConfirmationRouter get() {
    return provideRouter(module, routerInterfaceProvider.get());
  }
}
