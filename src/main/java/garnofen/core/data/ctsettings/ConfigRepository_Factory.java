/*
 * Builds a ConfigRepository from a remote ConfigFileAPI, local CTSettings and a Reporting
 * instance. get reads each provider and passes the values to newInstance, which calls the
 * constructor. Each get therefore yields a new repository, and the factory keeps none.
 */
package garnofen.core.data.ctsettings;

import garnofen.api.cdn.api.ConfigFileAPI;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigRepository_Factory implements Factory {
  private final Provider<ConfigFileAPI> configRemoteProvider;

  private final Provider<CTSettings> configLocalProvider;

  /**
   * Supplies the Reporting dependency, which is passed as the constructor's third argument.
   */
  private final Provider<Reporting> coralogixProvider;

  @Override
  public ConfigRepository get() {
    return newInstance(configRemoteProvider.get(), configLocalProvider.get(), coralogixProvider.get());
  }

  public ConfigRepository_Factory(Provider<ConfigFileAPI> configRemoteProvider, Provider<CTSettings> configLocalProvider, Provider<Reporting> coralogixProvider) {
    this.configRemoteProvider = configRemoteProvider;
    this.configLocalProvider = configLocalProvider;
    this.coralogixProvider = coralogixProvider;
  }

  public static ConfigRepository_Factory create(Provider<ConfigFileAPI> configRemoteProvider,
      Provider<CTSettings> configLocalProvider, Provider<Reporting> coralogixProvider) {
    return new ConfigRepository_Factory(configRemoteProvider, configLocalProvider, coralogixProvider);
  }

  /**
   * Usable without providers, for example to build a repository from hand-made dependencies; its
   * arguments go to the constructor unchanged.
   */
  public static ConfigRepository newInstance(ConfigFileAPI configRemote, CTSettings configLocal,
      Reporting coralogix) {
    return new ConfigRepository(configRemote, configLocal, coralogix);
  }
}
