/*
 * Assembles an IpToCountryRepository from seven dependencies: a data source, settings, an engine,
 * a request object, a clock, a cache lifetime and coroutine dispatchers. get reads every provider
 * once per call and forwards the values in constructor order through newInstance, so no repository
 * is reused between calls. The cache lifetime arrives as a boxed Long provider and becomes a
 * primitive long when it is passed to newInstance.
 */
package garnofen.core.ui.modules.config.usecases;

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.core.data.scope.Engine;
import garnofen.core.ui.modules.config.data.AppConfigsDataSource;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IpToCountryRepository_Factory implements Factory<IpToCountryRepository> {
  private final Provider<AppConfigsDataSource> appConfigsDataSourceProvider;

  private final Provider<CTSettings> settingsProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<IpToCountryRQ> ipToCountryRQProvider;

  private final Provider<CTCurrentTimeMillisProvider> timeMillisProvider;

  /**
   * Its boxed value is unboxed when passed to newInstance, so a provider that returns null makes
   * get throw a NullPointerException before any repository is built.
   */
  private final Provider<Long> cacheLifetimeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  public IpToCountryRepository_Factory(
      Provider<AppConfigsDataSource> appConfigsDataSourceProvider,
      Provider<CTSettings> settingsProvider, Provider<Engine> engineProvider,
      Provider<IpToCountryRQ> ipToCountryRQProvider,
      Provider<CTCurrentTimeMillisProvider> timeMillisProvider,
      Provider<Long> cacheLifetimeProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.appConfigsDataSourceProvider = appConfigsDataSourceProvider;
    this.settingsProvider = settingsProvider;
    this.engineProvider = engineProvider;
    this.ipToCountryRQProvider = ipToCountryRQProvider;
    this.timeMillisProvider = timeMillisProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Arguments are evaluated left to right, so if one provider throws, the providers after it are
   * never called.
   */
  @Override
  public IpToCountryRepository get() {
    return newInstance(appConfigsDataSourceProvider.get(), settingsProvider.get(), engineProvider.get(), ipToCountryRQProvider.get(), timeMillisProvider.get(), cacheLifetimeProvider.get(), dispatchersProvider.get());
  }

  public static IpToCountryRepository_Factory create(
      Provider<AppConfigsDataSource> appConfigsDataSourceProvider,
      Provider<CTSettings> settingsProvider, Provider<Engine> engineProvider,
      Provider<IpToCountryRQ> ipToCountryRQProvider,
      Provider<CTCurrentTimeMillisProvider> timeMillisProvider,
      Provider<Long> cacheLifetimeProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    return new IpToCountryRepository_Factory(appConfigsDataSourceProvider, settingsProvider, engineProvider, ipToCountryRQProvider, timeMillisProvider, cacheLifetimeProvider, dispatchersProvider);
  }

  /**
   * cacheLifetime is a primitive here and is passed to the repository constructor unchanged, in
   * whatever unit the caller supplies.
   */
  public static IpToCountryRepository newInstance(AppConfigsDataSource appConfigsDataSource,
      CTSettings settings, Engine engine, IpToCountryRQ ipToCountryRQ,
      CTCurrentTimeMillisProvider timeMillisProvider, long cacheLifetime,
      CoroutinesDispatcherProvider dispatchers) {
    return new IpToCountryRepository(appConfigsDataSource, settings, engine, ipToCountryRQ, timeMillisProvider, cacheLifetime, dispatchers);
  }
}
