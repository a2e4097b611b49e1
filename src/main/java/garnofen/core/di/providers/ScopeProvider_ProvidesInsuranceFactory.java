/*
 * Returns the Insurance scope object from ScopeProvider.providesInsurance and needs no inputs
 * beyond the module.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.Insurance;

import ge.Factory;
import ge.Preconditions;

public final class ScopeProvider_ProvidesInsuranceFactory implements Factory<Insurance> {
  private final ScopeProvider module;

  public ScopeProvider_ProvidesInsuranceFactory(ScopeProvider module) {
    this.module = module;
  }

  @Override
  public Insurance get() {
    return Preconditions.checkNotNull(module.providesInsurance(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Insurance> create(ScopeProvider module) {
    return new ScopeProvider_ProvidesInsuranceFactory(module);
  }
}
