/*
 * Supplies a BookingsListInteractorInterface through
 * InteractorProvider.providesBasketInteractorInterface, passing the activity from
 * garnofenActivityProvider. The class and the module method are named for a basket, but the type
 * produced, and so the dependency this factory satisfies, is BookingsListInteractorInterface. Each
 * get() calls the module again with the current activity.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.bookings.list.BookingsListInteractorInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class InteractorProvider_ProvidesBasketInteractorInterfaceFactory implements
    Factory<BookingsListInteractorInterface> {
  private final InteractorProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public InteractorProvider_ProvidesBasketInteractorInterfaceFactory(
      InteractorProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public BookingsListInteractorInterface get() {
    // The activity is resolved before the module call, and the result is passed through
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesBasketInteractorInterface(garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingsListInteractorInterface> create(InteractorProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new InteractorProvider_ProvidesBasketInteractorInterfaceFactory(
        module, garnofenActivityProvider);
  }
}
