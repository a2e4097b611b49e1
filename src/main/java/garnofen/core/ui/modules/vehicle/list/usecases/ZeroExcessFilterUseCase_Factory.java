/*
 * Creates ZeroExcessFilterUseCase objects from a CTSettings provider; get fetches the settings and
 * calls newInstance, returning a new use case on every call.
 */
package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ZeroExcessFilterUseCase_Factory implements Factory {
  private final Provider<CTSettings> ctSettingsProvider;

  public ZeroExcessFilterUseCase_Factory(Provider<CTSettings> ctSettingsProvider) {
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public ZeroExcessFilterUseCase get() {
    return newInstance(ctSettingsProvider.get());
  }

  /**
   * Static equivalent of the constructor, wrapping the given provider in a new factory each time.
   */
  public static ZeroExcessFilterUseCase_Factory create(Provider<CTSettings> ctSettingsProvider) {
    return new ZeroExcessFilterUseCase_Factory(ctSettingsProvider);
  }

  public static ZeroExcessFilterUseCase newInstance(CTSettings ctSettings) {
    return new ZeroExcessFilterUseCase(ctSettings);
  }
}
