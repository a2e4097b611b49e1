/*
 * Supplies the order id string by calling providesOrderId on the held AppProvider each time get
 * runs, with no caching here.
 */
package garnofen.core.di.providers;

import ge.Factory;
import ge.Preconditions;

public final class AppProvider_ProvidesOrderIdFactory implements Factory<String> {
  private final AppProvider module;

  public AppProvider_ProvidesOrderIdFactory(AppProvider module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module's result goes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(
        module.providesOrderId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppProvider module) {
    return new AppProvider_ProvidesOrderIdFactory(module);
  }
}
