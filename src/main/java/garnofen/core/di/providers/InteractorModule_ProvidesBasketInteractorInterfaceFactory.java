/*
 * Produces the BookingsListInteractorInterface by resolving a Bookings instance from its provider
 * and handing it to InteractorModule.providesBasketInteractorInterface. The constructor and the
 * static create method only store the module and the provider, so no lookup happens until get is
 * called.
 */
package garnofen.core.di.providers;

import garnofen.core.db.Bookings;
import garnofen.core.ui.modules.bookings.list.BookingsListInteractorInterface;

import fe.d_2;
import fe.h_2;

/**
 * This is provider class for `BookingsListInteractorInterface` type, this is used by Dagger to inject
 * required dependencies
 */
@SuppressWarnings("all")
public final class InteractorModule_ProvidesBasketInteractorInterfaceFactory implements d_2<BookingsListInteractorInterface> {
  private final InteractorModule module;

  private final javax.inject.Provider<Bookings> bookingsProvider;

  public InteractorModule_ProvidesBasketInteractorInterfaceFactory(InteractorModule module,
      javax.inject.Provider<Bookings> bookingsProvider) {
    this.module = module;
    this.bookingsProvider = bookingsProvider;
  }

  @Override
  public BookingsListInteractorInterface get() {
    // Bookings is fetched here, not at construction, so building the factory never touches the
    // bookings provider.
    return providesBasketInteractorInterface(module, bookingsProvider.get());
  }

  public static InteractorModule_ProvidesBasketInteractorInterfaceFactory create(
      InteractorModule module, javax.inject.Provider<Bookings> bookingsProvider) {
    return new InteractorModule_ProvidesBasketInteractorInterfaceFactory(module, bookingsProvider);
  }

  /**
   * Static entry point that skips the provider, for a caller that already holds a Bookings; the
   * result gets the same null-message handling through h_2.a.
   */
  public static BookingsListInteractorInterface providesBasketInteractorInterface(
      InteractorModule instance, Bookings bookings) {
    return h_2.a(
        instance.providesBasketInteractorInterface(bookings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
