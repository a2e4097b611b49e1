package garnofen.core.di.providers;

import q8.d;
import q8.i;

/**
 * Unlike the drop-off string, this takes no calendar input; the module produces the pickup UTC
 * string on its own.
 */
public final class ScopeModule_ProvidesPickupDateTimeUTCFactory implements d<String> {
  private final ScopeModule module;

  public ScopeModule_ProvidesPickupDateTimeUTCFactory(ScopeModule module) {
    this.module = module;
  }

  public static ScopeModule_ProvidesPickupDateTimeUTCFactory create(ScopeModule module) {
    return new ScopeModule_ProvidesPickupDateTimeUTCFactory(module);
  }

  public static String providesPickupDateTimeUTC(ScopeModule instance) {
    return i.f(instance.providesPickupDateTimeUTC());
  }

  @Override
  public String get() {
    return providesPickupDateTimeUTC(module);
  }
}
