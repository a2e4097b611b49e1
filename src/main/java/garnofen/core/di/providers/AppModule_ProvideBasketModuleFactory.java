/*
 * Supplies a BookingsListFragment through the d_2 interface: each get call asks the stored
 * AppModule's provideBasketModule method for the fragment and passes that result, along with a
 * message about null returns from @Provides methods, to h_2.a.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.bookings.list.BookingsListFragment;

import fe.d_2;
import fe.h_2;

public final class AppModule_ProvideBasketModuleFactory implements d_2<BookingsListFragment> {
  private final AppModule module;

  public AppModule_ProvideBasketModuleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BookingsListFragment get() {
    return provideBasketModule(module);
  }

  public static AppModule_ProvideBasketModuleFactory create(AppModule module) {
    return new AppModule_ProvideBasketModuleFactory(module);
  }

  public static BookingsListFragment provideBasketModule(AppModule instance) {
    return h_2.a(
        instance.provideBasketModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
