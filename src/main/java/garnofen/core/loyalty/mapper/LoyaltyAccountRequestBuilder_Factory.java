/*
 * Creates LoyaltyAccountRequestBuilder objects for Dagger from seven providers: a Settings, five
 * strings and an Engine. get() resolves each provider once per call and forwards the values
 * through newInstance to the builder's constructor. Each call therefore yields a new builder made
 * from whatever the providers return at that moment.
 */
package garnofen.core.loyalty.mapper;

import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoyaltyAccountRequestBuilder_Factory implements Factory {
  private final Provider<Settings> settingsProvider;

  /**
   * This field and the four after it (clientId, localeLanguage, target, orderId,
   * loyaltyAccountToken) share the type Provider<String>. Only their position in the constructor,
   * create and newInstance keeps them apart, so a reorder would compile and silently put values in
   * the wrong place.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> localeLanguageProvider;

  private final Provider<String> targetProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<String> loyaltyAccountTokenProvider;

  private final Provider<Engine> engineProvider;

  public LoyaltyAccountRequestBuilder_Factory(Provider<Settings> settingsProvider,
      Provider<String> clientIdProvider, Provider<String> localeLanguageProvider,
      Provider<String> targetProvider, Provider<String> orderIdProvider,
      Provider<String> loyaltyAccountTokenProvider, Provider<Engine> engineProvider) {
    this.settingsProvider = settingsProvider;
    this.clientIdProvider = clientIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
    this.targetProvider = targetProvider;
    this.orderIdProvider = orderIdProvider;
    this.loyaltyAccountTokenProvider = loyaltyAccountTokenProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public LoyaltyAccountRequestBuilder get() {
    // Providers are read in field order, Settings first and Engine last. An exception from any of
    // them ends the call before the builder's constructor runs.
    return newInstance(settingsProvider.get(), clientIdProvider.get(), localeLanguageProvider.get(), targetProvider.get(), orderIdProvider.get(), loyaltyAccountTokenProvider.get(), engineProvider.get());
  }

  public static LoyaltyAccountRequestBuilder_Factory create(
      Provider<Settings> settingsProvider, Provider<String> clientIdProvider,
      Provider<String> localeLanguageProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<String> loyaltyAccountTokenProvider,
      Provider<Engine> engineProvider) {
    return new LoyaltyAccountRequestBuilder_Factory(settingsProvider, clientIdProvider, localeLanguageProvider, targetProvider, orderIdProvider, loyaltyAccountTokenProvider, engineProvider);
  }

  public static LoyaltyAccountRequestBuilder newInstance(Settings settings, String clientId,
      String localeLanguage, String target, String orderId, String loyaltyAccountToken,
      Engine engine) {
    return new LoyaltyAccountRequestBuilder(settings, clientId, localeLanguage, target, orderId, loyaltyAccountToken, engine);
  }
}
