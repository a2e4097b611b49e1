/*
 * Supplies PriceFilterUseCase objects to Dagger, taking a Settings value from its provider each
 * time get runs; create wraps a provider in a factory, and newInstance builds straight from a
 * Settings the caller already has.
 */
package garnofen.core.ui.modules.filters.domain;

import garnofen.core.data.Settings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PriceFilterUseCase_Factory implements Factory<PriceFilterUseCase> {
  private final Provider<Settings> settingsProvider;

  public PriceFilterUseCase_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PriceFilterUseCase get() {
    return newInstance(settingsProvider.get());
  }

  public static PriceFilterUseCase_Factory create(Provider<Settings> settingsProvider) {
    return new PriceFilterUseCase_Factory(settingsProvider);
  }

  public static PriceFilterUseCase newInstance(Settings settings) {
    return new PriceFilterUseCase(settings);
  }
}
