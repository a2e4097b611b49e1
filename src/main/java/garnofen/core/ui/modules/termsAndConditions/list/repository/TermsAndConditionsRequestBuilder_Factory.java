/*
 * Produces TermsAndConditionsRequestBuilder objects from session data, the client id, the locale
 * language, the engine and the payment target. get() reads each provider once, in that order, and
 * constructs a new builder. Values are therefore taken when get() runs, not when the factory is
 * created. newInstance performs the same construction for callers that already hold the values.
 */
package garnofen.core.ui.modules.termsAndConditions.list.repository;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TermsAndConditionsRequestBuilder_Factory implements Factory<TermsAndConditionsRequestBuilder> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> localeLanguageProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<String> paymentTargetProvider;

  /**
   * Three arguments share the type Provider<String>. The order clientId, localeLanguage,
   * paymentTarget must match the call site, since the compiler cannot catch a swap.
   */
  public TermsAndConditionsRequestBuilder_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> localeLanguageProvider,
      Provider<Engine> engineProvider, Provider<String> paymentTargetProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.clientIdProvider = clientIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
    this.engineProvider = engineProvider;
    this.paymentTargetProvider = paymentTargetProvider;
  }

  @Override
  public TermsAndConditionsRequestBuilder get() {
    // Nothing is cached: two get() calls give two builders, each holding whatever the providers
    // returned at that moment.
    return newInstance(sessionDataProvider.get(), clientIdProvider.get(), localeLanguageProvider.get(), engineProvider.get(), paymentTargetProvider.get());
  }

  public static TermsAndConditionsRequestBuilder_Factory create(
      Provider<SessionData> sessionDataProvider, Provider<String> clientIdProvider,
      Provider<String> localeLanguageProvider, Provider<Engine> engineProvider,
      Provider<String> paymentTargetProvider) {
    return new TermsAndConditionsRequestBuilder_Factory(sessionDataProvider, clientIdProvider, localeLanguageProvider, engineProvider, paymentTargetProvider);
  }

  public static TermsAndConditionsRequestBuilder newInstance(SessionData sessionData,
      String clientId, String localeLanguage, Engine engine, String paymentTarget) {
    return new TermsAndConditionsRequestBuilder(sessionData, clientId, localeLanguage, engine, paymentTarget);
  }
}
