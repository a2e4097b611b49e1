/*
 * Supplies a BookingDetailInteractorInterface from
 * InteractorProvider.providesBookingDetailInteractorInterface, given the current activity. The
 * module and the activity provider are fixed at construction. get() resolves the activity, then
 * calls the module once per request and returns the result after the Preconditions.checkNotNull
 * check.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.bookings.detail.BookingDetailInteractorInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class InteractorProvider_ProvidesBookingDetailInteractorInterfaceFactory implements
    Factory<BookingDetailInteractorInterface> {
  private final InteractorProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public InteractorProvider_ProvidesBookingDetailInteractorInterfaceFactory(
      InteractorProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public BookingDetailInteractorInterface get() {
    return Preconditions.checkNotNull(
        module.providesBookingDetailInteractorInterface(garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() is a static equivalent of the constructor that returns the instance typed as
   * Factory<BookingDetailInteractorInterface>; it keeps no instance of its own.
   */
  public static Factory<BookingDetailInteractorInterface> create(
      InteractorProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new InteractorProvider_ProvidesBookingDetailInteractorInterfaceFactory(
        module, garnofenActivityProvider);
  }
}
