/*
 * Builds a Reporting object on demand by taking an engine type, client id, payment target,
 * ReportsService and Engine from five providers and handing them, with the held AppModule, to the
 * module's providesReporting. This class caches nothing: each get call reads every provider again
 * and calls the module again. The static create and providesReporting methods match the
 * constructor and get, so the same wiring can run without building the factory by hand.
 */
package garnofen.core.di.providers;

import garnofen.api.reporting.service.ReportsService;
import garnofen.core.data.scope.Engine;
import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class AppModule_ProvidesReportingFactory implements d<Reporting> {
  private final AppModule module;

  private final Provider<String> engineTypeProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> paymentTargetProvider;

  private final Provider<ReportsService> reportsServiceProvider;

  private final Provider<Engine> engineProvider;

  /**
   * The three String providers share one type, so only their position tells them apart; swapping
   * engineType, clientId and paymentTarget here or in create still compiles but feeds the wrong
   * value to each parameter.
   */
  public AppModule_ProvidesReportingFactory(
      AppModule module,
      Provider<String> engineTypeProvider,
      Provider<String> clientIdProvider,
      Provider<String> paymentTargetProvider,
      Provider<ReportsService> reportsServiceProvider,
      Provider<Engine> engineProvider) {
    this.module = module;
    this.engineTypeProvider = engineTypeProvider;
    this.clientIdProvider = clientIdProvider;
    this.paymentTargetProvider = paymentTargetProvider;
    this.reportsServiceProvider = reportsServiceProvider;
    this.engineProvider = engineProvider;
  }

  public static AppModule_ProvidesReportingFactory create(
      AppModule module,
      Provider<String> engineTypeProvider,
      Provider<String> clientIdProvider,
      Provider<String> paymentTargetProvider,
      Provider<ReportsService> reportsServiceProvider,
      Provider<Engine> engineProvider) {
    return new AppModule_ProvidesReportingFactory(
        module,
        engineTypeProvider,
        clientIdProvider,
        paymentTargetProvider,
        reportsServiceProvider,
        engineProvider);
  }

  public static Reporting providesReporting(AppModule instance, String engineType,
      String clientId, String paymentTarget, ReportsService reportsService, Engine engine) {
    return i.f(instance.providesReporting(engineType, clientId, paymentTarget, reportsService, engine));
  }

  @Override
  public Reporting get() {
    // Providers are read left to right, engine type first and engine last, so any work their get
    // methods do runs in that order.
    return providesReporting(
        module,
        engineTypeProvider.get(),
        clientIdProvider.get(),
        paymentTargetProvider.get(),
        reportsServiceProvider.get(),
        engineProvider.get());
  }
}
