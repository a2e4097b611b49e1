/*
 * Builds PremiumInsuranceRequestBuilder objects from session data, an engine and four String
 * values: client id, target, order id and locale language. get() resolves all six providers in
 * that fixed order and hands the values to newInstance, which calls the builder's constructor.
 */
package garnofen.core.ui.modules.insurance.premium.request;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PremiumInsuranceRequestBuilder_Factory implements Factory<PremiumInsuranceRequestBuilder> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Four providers share the type Provider<String>, so only their position tells them apart.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> targetProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<String> localeLanguageProvider;

  public PremiumInsuranceRequestBuilder_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<String> localeLanguageProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.clientIdProvider = clientIdProvider;
    this.targetProvider = targetProvider;
    this.orderIdProvider = orderIdProvider;
    this.engineProvider = engineProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public PremiumInsuranceRequestBuilder get() {
    // Swapping clientIdProvider and targetProvider here or in create would still compile, but each
    // value would reach the wrong constructor parameter, so keep the order in line with
    // newInstance.
    return newInstance(sessionDataProvider.get(), clientIdProvider.get(), targetProvider.get(), orderIdProvider.get(), engineProvider.get(), localeLanguageProvider.get());
  }

  public static PremiumInsuranceRequestBuilder_Factory create(
      Provider<SessionData> sessionDataProvider, Provider<String> clientIdProvider,
      Provider<String> targetProvider, Provider<String> orderIdProvider,
      Provider<Engine> engineProvider, Provider<String> localeLanguageProvider) {
    return new PremiumInsuranceRequestBuilder_Factory(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
  }

  /**
   * No null checks are made; a null String from any provider is passed to the constructor
   * unchanged.
   */
  public static PremiumInsuranceRequestBuilder newInstance(SessionData data, String clientId,
      String target, String orderId, Engine engine, String localeLanguage) {
    return new PremiumInsuranceRequestBuilder(data, clientId, target, orderId, engine, localeLanguage);
  }
}
