/*
 * Obtains the CoreInterface by passing the String from typeProvider to ScopeProvider.providesCore.
 * Nothing is cached, so each get reads the type again.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.CoreInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ScopeProvider_ProvidesCoreFactory implements Factory<CoreInterface> {
  private final ScopeProvider module;

  private final Provider<String> typeProvider;

  public ScopeProvider_ProvidesCoreFactory(ScopeProvider module, Provider<String> typeProvider) {
    this.module = module;
    this.typeProvider = typeProvider;
  }

  @Override
  public CoreInterface get() {
    return Preconditions.checkNotNull(module.providesCore(typeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<CoreInterface> create(ScopeProvider module, Provider<String> typeProvider) {
    return new ScopeProvider_ProvidesCoreFactory(module, typeProvider);
  }
}
