package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unlike the drop-off string, this takes no calendar input; the module produces the pickup UTC
 * string on its own.
 */
public final class ScopeModule_ProvidesPickupDateTimeUTCFactory implements Factory<String> {
  private final ScopeModule module;

  public ScopeModule_ProvidesPickupDateTimeUTCFactory(ScopeModule module) {
    this.module = module;
  }

  public static ScopeModule_ProvidesPickupDateTimeUTCFactory create(ScopeModule module) {
    return new ScopeModule_ProvidesPickupDateTimeUTCFactory(module);
  }

  public static String providesPickupDateTimeUTC(ScopeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPickupDateTimeUTC());
  }

  @Override
  public String get() {
    return providesPickupDateTimeUTC(module);
  }
}
