/*
 * Supplies a BookingsListModule by calling provideBasketModule on the held AppProvider each time
 * get runs, so nothing is cached in this factory; create wraps the constructor.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.bookings.list.BookingsListModule;

import ge.Factory;
import ge.Preconditions;

public final class AppProvider_ProvideBasketModuleFactory implements Factory<BookingsListModule> {
  private final AppProvider module;

  public AppProvider_ProvideBasketModuleFactory(AppProvider module) {
    this.module = module;
  }

  @Override
  public BookingsListModule get() {
    // The module's result goes through Preconditions.checkNotNull with the non-@Nullable @Provides
    // message before it is returned.
    return Preconditions.checkNotNull(
        module.provideBasketModule(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingsListModule> create(AppProvider module) {
    return new AppProvider_ProvideBasketModuleFactory(module);
  }
}
