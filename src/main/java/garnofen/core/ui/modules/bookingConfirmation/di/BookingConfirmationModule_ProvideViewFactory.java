/*
 * Supplies the BookingConfirmationView from the held module's no-argument provideView and rejects
 * a null result with NullPointerException. The component memoizes it with DoubleCheck.provider,
 * and injectBookingConfirmationFragment reads it for the fragment's view field, so each fragment
 * injected by one component gets the same view object.
 */
package garnofen.core.ui.modules.bookingConfirmation.di;

import garnofen.core.ui.modules.bookingConfirmation.view.BookingConfirmationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingConfirmationModule_ProvideViewFactory implements Factory<BookingConfirmationView> {
  private final BookingConfirmationModule module;

  public BookingConfirmationModule_ProvideViewFactory(BookingConfirmationModule module) {
    this.module = module;
  }

  public static BookingConfirmationModule_ProvideViewFactory create(
      BookingConfirmationModule module) {
    return new BookingConfirmationModule_ProvideViewFactory(module);
  }

  public static BookingConfirmationView provideView(BookingConfirmationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }

  @Override
  public BookingConfirmationView get() {
    return provideView(module);
  }
}
