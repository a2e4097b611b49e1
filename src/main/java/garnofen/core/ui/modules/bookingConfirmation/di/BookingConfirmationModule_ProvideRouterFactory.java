/*
 * Wraps BookingConfirmationModule.provideRouter, which takes no arguments, so the factory holds
 * only the module and get() forwards to the static provideRouter. The component wraps it in
 * DoubleCheck.provider, so the router passed to the view-model factory is built once per component
 * and then shared.
 */
package garnofen.core.ui.modules.bookingConfirmation.di;

import garnofen.core.ui.modules.bookingConfirmation.router.BookingConfirmationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The screen's BookingConfirmationRouter, from the module.
 */
public final class BookingConfirmationModule_ProvideRouterFactory implements Factory<BookingConfirmationRouter> {
  private final BookingConfirmationModule module;

  public BookingConfirmationModule_ProvideRouterFactory(BookingConfirmationModule module) {
    this.module = module;
  }

  /**
   * The component obtains the factory through create.
   */
  public static BookingConfirmationModule_ProvideRouterFactory create(
      BookingConfirmationModule module) {
    return new BookingConfirmationModule_ProvideRouterFactory(module);
  }

  /**
   * The result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BookingConfirmationRouter provideRouter(BookingConfirmationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter());
  }

  @Override
  public BookingConfirmationRouter get() {
    return provideRouter(module);
  }
}
