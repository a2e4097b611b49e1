/*
 * Yields the abandonment reference id String by calling ScopeProvider.providesAbandonmentRefId on
 * each get, with no other inputs.
 */
package garnofen.core.di.providers;

import ge.Factory;
import ge.Preconditions;

public final class ScopeProvider_ProvidesAbandonmentRefIdFactory implements Factory<String> {
  private final ScopeProvider module;

  public ScopeProvider_ProvidesAbandonmentRefIdFactory(ScopeProvider module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.providesAbandonmentRefId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ScopeProvider module) {
    return new ScopeProvider_ProvidesAbandonmentRefIdFactory(module);
  }
}
