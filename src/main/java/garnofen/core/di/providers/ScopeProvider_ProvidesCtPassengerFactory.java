/*
 * Returns the CTPassenger that ScopeProvider.providesCtPassenger gives back; the factory takes no
 * inputs beyond the module.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.CTPassenger;

import ge.Factory;
import ge.Preconditions;

public final class ScopeProvider_ProvidesCtPassengerFactory implements Factory<CTPassenger> {
  private final ScopeProvider module;

  public ScopeProvider_ProvidesCtPassengerFactory(ScopeProvider module) {
    this.module = module;
  }

  @Override
  public CTPassenger get() {
    return Preconditions.checkNotNull(module.providesCtPassenger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CTPassenger> create(ScopeProvider module) {
    return new ScopeProvider_ProvidesCtPassengerFactory(module);
  }
}
