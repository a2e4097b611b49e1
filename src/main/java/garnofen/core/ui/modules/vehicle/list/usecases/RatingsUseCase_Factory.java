/*
 * Supplies RatingsUseCase instances through Dagger's Factory interface: each get() reads a
 * CTSettings from the held provider and passes it to the RatingsUseCase constructor via
 * newInstance.
 */
package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RatingsUseCase_Factory implements Factory<RatingsUseCase> {
  private final Provider<CTSettings> ctSettingsProvider;

  public RatingsUseCase_Factory(Provider<CTSettings> ctSettingsProvider) {
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public RatingsUseCase get() {
    return newInstance(ctSettingsProvider.get());
  }

  public static RatingsUseCase_Factory create(Provider<CTSettings> ctSettingsProvider) {
    return new RatingsUseCase_Factory(ctSettingsProvider);
  }

  /**
   * Lets a caller that already holds a CTSettings build the use case without going through a
   * provider.
   */
  public static RatingsUseCase newInstance(CTSettings ctSettings) {
    return new RatingsUseCase(ctSettings);
  }
}
