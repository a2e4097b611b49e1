/*
 * Supplies BookingConfirmationView by asking BookingConfirmationModule.provideView, which takes no
 * dependencies. get() therefore only forwards the stored module to the static provideView, and
 * that method checks the result with Preconditions.checkNotNullFromProvides.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di;

import garnofen.core.ui.modules.bookings.bookingConfirmation.view.BookingConfirmationView;

import daggerinternal.Factory;
import daggerinternal.Preconditions;

public final class BookingConfirmationModule_ProvideViewFactory implements Factory<BookingConfirmationView> {
  private final BookingConfirmationModule module;

  @Override
  public BookingConfirmationView get() {
    // Each get() calls the module again, so the module's provideView decides whether the same view
    // object comes back each time.
    return provideView(module);
  }

  public BookingConfirmationModule_ProvideViewFactory(BookingConfirmationModule module) {
    this.module = module;
  }

  public static BookingConfirmationModule_ProvideViewFactory create(
      BookingConfirmationModule module) {
    return new BookingConfirmationModule_ProvideViewFactory(module);
  }

  public static BookingConfirmationView provideView(BookingConfirmationModule module) {
    // The module's view passes through the not-null check before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
