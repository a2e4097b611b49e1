/*
 * Supplies the native payment flag as a Boolean by calling providesNativePayment on the held
 * AppProvider each time get runs, with no caching here.
 */
package garnofen.core.di.providers;

import ge.Factory;
import ge.Preconditions;

public final class AppProvider_ProvidesNativePaymentFactory implements Factory<Boolean> {
  private final AppProvider module;

  public AppProvider_ProvidesNativePaymentFactory(AppProvider module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The module's result goes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(
        module.providesNativePayment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(AppProvider module) {
    return new AppProvider_ProvidesNativePaymentFactory(module);
  }
}
