/*
 * Creates the Engine by passing the Settings from settingsProvider to
 * ScopeProvider.providesEngine. Nothing is cached, so each get fetches the Settings and calls the
 * module again.
 */
package garnofen.core.di.providers;

import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ScopeProvider_ProvidesEngineFactory implements Factory<Engine> {
  private final ScopeProvider module;

  private final Provider<Settings> settingsProvider;

  public ScopeProvider_ProvidesEngineFactory(ScopeProvider module, Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Engine get() {
    return Preconditions.checkNotNull(module.providesEngine(settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same behaviour as the constructor.
   */
  public static Factory<Engine> create(ScopeProvider module, Provider<Settings> settingsProvider) {
    return new ScopeProvider_ProvidesEngineFactory(module, settingsProvider);
  }
}
