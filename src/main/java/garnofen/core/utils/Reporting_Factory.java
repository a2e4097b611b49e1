/*
 * Dagger factory that builds Reporting from six providers. get pulls one value from each provider
 * on every call and passes them to the Reporting constructor, so each call creates a new
 * Reporting. create and newInstance are static entry points for building the factory or an
 * instance directly.
 */
package garnofen.core.utils;

import garnofen.api.reporting.service.ReportsService;
import garnofen.core.data.scope.Engine;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Reporting_Factory implements Factory {
  private final Provider<String> clientIdProvider;

  /**
   * Supplies the constructor's apiTarget argument, which Reporting keeps as its payment target.
   */
  private final Provider<String> paymentTargetProvider;

  private final Provider<String> implementationIDProvider;

  /**
   * Supplies the environment name that decides whether Reporting sends anything.
   */
  private final Provider<String> environmentProvider;

  private final Provider<ReportsService> reportsServiceProvider;

  /**
   * Engine here is the data-scope type imported above, not the Reporting.Engine annotation.
   */
  private final Provider<Engine> engineProvider;

  public Reporting_Factory(Provider<String> clientIdProvider,
      Provider<String> paymentTargetProvider, Provider<String> implementationIDProvider,
      Provider<String> environmentProvider, Provider<ReportsService> reportsServiceProvider,
      Provider<Engine> engineProvider) {
    this.clientIdProvider = clientIdProvider;
    this.paymentTargetProvider = paymentTargetProvider;
    this.implementationIDProvider = implementationIDProvider;
    this.environmentProvider = environmentProvider;
    this.reportsServiceProvider = reportsServiceProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public Reporting get() {
    // Provider order must match the constructor: client ID, target, implementation ID,
    // environment, service, engine. The four String providers are told apart only by position.
    return newInstance(clientIdProvider.get(),
        paymentTargetProvider.get(),
        implementationIDProvider.get(),
        environmentProvider.get(),
        reportsServiceProvider.get(),
        engineProvider.get());
  }

  public static Reporting_Factory create(Provider<String> clientIdProvider,
      Provider<String> paymentTargetProvider, Provider<String> implementationIDProvider,
      Provider<String> environmentProvider, Provider<ReportsService> reportsServiceProvider,
      Provider<Engine> engineProvider) {
    return new Reporting_Factory(clientIdProvider,
        paymentTargetProvider,
        implementationIDProvider,
        environmentProvider,
        reportsServiceProvider,
        engineProvider);
  }

  public static Reporting newInstance(String clientId, String apiTarget, String implementationID,
      String implementationEnvironment, ReportsService reportsService, Engine engine) {
    return new Reporting(clientId,
        apiTarget,
        implementationID,
        implementationEnvironment,
        reportsService,
        engine);
  }
}
