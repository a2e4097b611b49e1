/*
 * Supplies a BookingDetailPresenter whose only dependency is a BookingDetailRouterInterface. get
 * resolves the router from its provider and passes it to
 * PresenterModule.provideBookingPresenterInterface, and that method's result goes through h_2.a
 * with a null-return message.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.bookings.detail.BookingDetailPresenter;
import garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface;

import fe.d_2;
import fe.h_2;

@SuppressWarnings("all")
public final class PresenterModule_ProvideBookingPresenterInterfaceFactory implements d_2<BookingDetailPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<BookingDetailRouterInterface> routerProvider;

  public PresenterModule_ProvideBookingPresenterInterfaceFactory(PresenterModule module,
      javax.inject.Provider<BookingDetailRouterInterface> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public BookingDetailPresenter get() {
    // The router is fetched on each call, so every presenter built here is given whatever router
    // the provider returns at that moment.
    return provideBookingPresenterInterface(module, routerProvider.get());
  }

  public static PresenterModule_ProvideBookingPresenterInterfaceFactory create(
      PresenterModule module,
      javax.inject.Provider<BookingDetailRouterInterface> routerProvider) {
    return new PresenterModule_ProvideBookingPresenterInterfaceFactory(module, routerProvider);
  }

  /**
   * Static form that takes a router directly and bypasses the provider.
   */
  public static BookingDetailPresenter provideBookingPresenterInterface(PresenterModule instance,
      BookingDetailRouterInterface router) {
    return h_2.a(
        instance.provideBookingPresenterInterface(router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
