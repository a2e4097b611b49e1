/*
 * Builds AppConfigsDataSource objects for injection. Each get call resolves the two stored
 * providers and passes their values to the constructor, so every call yields a new data source.
 */
package garnofen.core.ui.modules.config.data;

import garnofen.api.ota.common.service.CommonService;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppConfigsDataSource_Factory implements Factory<AppConfigsDataSource> {
  private final Provider<CommonService> serviceProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  public AppConfigsDataSource_Factory(Provider<CommonService> serviceProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Nothing is cached, so two calls give two distinct instances, each built from whatever the
   * providers return at that moment.
   */
  @Override
  public AppConfigsDataSource get() {
    return newInstance(serviceProvider.get(), dispatchersProvider.get());
  }

  public static AppConfigsDataSource_Factory create(Provider<CommonService> serviceProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    return new AppConfigsDataSource_Factory(serviceProvider, dispatchersProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static AppConfigsDataSource newInstance(CommonService service,
      CoroutinesDispatcherProvider dispatchers) {
    return new AppConfigsDataSource(service, dispatchers);
  }
}
