/*
 * Builds a RentalConditionsAPI for the dependency graph by pulling an Engine, a RentalService,
 * SessionData, a payment target and a client id from their providers and handing them, with the
 * stored ApiModule, to module.providesRentalConditionsAPI. The constructor and create only store
 * the providers, so nothing is resolved until get runs. The class keeps no built instance, so each
 * get call resolves all five providers again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.rentalConditions.api.RentalConditionsAPI;
import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import k8.Factory;
import k8.Preconditions;

public final class ApiModule_ProvidesRentalConditionsAPIFactory implements Factory<RentalConditionsAPI> {
  private final ApiModule module;

  private final Provider<Engine> engineProvider;

  private final Provider<RentalService> apiServiceProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Both this field and clientIdProvider supply a plain String, so passing them in swapped order
   * to the constructor or create still compiles but feeds the client id in as the payment target.
   */
  private final Provider<String> paymentTargetProvider;

  private final Provider<String> clientIdProvider;

  public ApiModule_ProvidesRentalConditionsAPIFactory(ApiModule module,
      Provider<Engine> engineProvider, Provider<RentalService> apiServiceProvider,
      Provider<SessionData> sessionDataProvider, Provider<String> paymentTargetProvider,
      Provider<String> clientIdProvider) {
    this.module = module;
    this.engineProvider = engineProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.paymentTargetProvider = paymentTargetProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public RentalConditionsAPI get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: engine,
    // service, session data, payment target, client id.
    return providesRentalConditionsAPI(module, engineProvider.get(), apiServiceProvider.get(), sessionDataProvider.get(), paymentTargetProvider.get(), clientIdProvider.get());
  }

  public static ApiModule_ProvidesRentalConditionsAPIFactory create(ApiModule module,
      Provider<Engine> engineProvider, Provider<RentalService> apiServiceProvider,
      Provider<SessionData> sessionDataProvider, Provider<String> paymentTargetProvider,
      Provider<String> clientIdProvider) {
    return new ApiModule_ProvidesRentalConditionsAPIFactory(module, engineProvider, apiServiceProvider, sessionDataProvider, paymentTargetProvider, clientIdProvider);
  }

  /**
   * Static so code that already holds the five instances can build the API without any providers;
   * get routes through here too.
   */
  public static RentalConditionsAPI providesRentalConditionsAPI(ApiModule module, Engine engine,
      RentalService service, SessionData data, String paymentTarget, String clientId) {
    return Preconditions.checkNotNullFromProvides(
        module.providesRentalConditionsAPI(engine, service, data, paymentTarget, clientId));
  }
}
