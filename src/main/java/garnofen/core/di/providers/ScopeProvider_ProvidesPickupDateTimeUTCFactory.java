/*
 * Supplies the pickup date-time String from ScopeProvider.providesPickupDateTimeUTC, which takes
 * no arguments.
 */
package garnofen.core.di.providers;

import ge.Factory;
import ge.Preconditions;

public final class ScopeProvider_ProvidesPickupDateTimeUTCFactory implements Factory<String> {
  private final ScopeProvider module;

  public ScopeProvider_ProvidesPickupDateTimeUTCFactory(ScopeProvider module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.providesPickupDateTimeUTC(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ScopeProvider module) {
    return new ScopeProvider_ProvidesPickupDateTimeUTCFactory(module);
  }
}
