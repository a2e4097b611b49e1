package garnofen.core.di.providers;

import q8.d;
import q8.i;

/**
 * Pickup location String from the module alone. Each get() asks the module again, and nothing is
 * stored here.
 */
public final class ScopeModule_ProvidesPickupLocationFactory implements d<String> {
  private final ScopeModule module;

  public ScopeModule_ProvidesPickupLocationFactory(ScopeModule module) {
    this.module = module;
  }

  public static ScopeModule_ProvidesPickupLocationFactory create(ScopeModule module) {
    return new ScopeModule_ProvidesPickupLocationFactory(module);
  }

  public static String providesPickupLocation(ScopeModule instance) {
    return i.f(instance.providesPickupLocation());
  }

  @Override
  public String get() {
    return providesPickupLocation(module);
  }
}
