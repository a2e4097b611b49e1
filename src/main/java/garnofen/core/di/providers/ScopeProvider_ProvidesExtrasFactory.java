/*
 * Supplies the Extras scope object by passing the GarnofenActivity from its provider to
 * ScopeProvider.providesExtras. Both references are set at construction, and every get repeats the
 * activity lookup and the module call.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.scope.Extras;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ScopeProvider_ProvidesExtrasFactory implements Factory<Extras> {
  private final ScopeProvider module;

  /**
   * Queried on every get; no activity reference is kept beyond the call.
   */
  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public ScopeProvider_ProvidesExtrasFactory(ScopeProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public Extras get() {
    return Preconditions.checkNotNull(module.providesExtras(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Extras> create(ScopeProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new ScopeProvider_ProvidesExtrasFactory(module, garnofenActivityProvider);
  }
}
