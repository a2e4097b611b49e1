/*
 * Supplies LoyaltyRepository instances for Dagger. get() takes one value from each of six
 * providers and passes them through newInstance to the LoyaltyRepository constructor. create()
 * captures the providers in a new factory, while newInstance() lets a caller that already holds
 * the values build a repository without any provider.
 */
package garnofen.core.loyalty;

import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoyaltyRepository_Factory implements Factory {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LoyaltyAccountRequestBuilder> loyaltyAccountRequestBuilderProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  /**
   * clientId and localeLanguage are both plain strings, so only their position keeps them apart.
   * Swapping these two providers or arguments would still compile but would feed each value into
   * the other's slot.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> localeLanguageProvider;

  public LoyaltyRepository_Factory(Provider<CommonService> commonServiceProvider,
      Provider<Settings> settingsProvider,
      Provider<LoyaltyAccountRequestBuilder> loyaltyAccountRequestBuilderProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<String> clientIdProvider, Provider<String> localeLanguageProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.settingsProvider = settingsProvider;
    this.loyaltyAccountRequestBuilderProvider = loyaltyAccountRequestBuilderProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.clientIdProvider = clientIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // Every call reads all six providers again, in field order, and constructs a new repository,
    // so nothing is cached at this level.
    return newInstance(commonServiceProvider.get(), settingsProvider.get(), loyaltyAccountRequestBuilderProvider.get(), dispatchersProvider.get(), clientIdProvider.get(), localeLanguageProvider.get());
  }

  public static LoyaltyRepository_Factory create(Provider<CommonService> commonServiceProvider,
      Provider<Settings> settingsProvider,
      Provider<LoyaltyAccountRequestBuilder> loyaltyAccountRequestBuilderProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<String> clientIdProvider, Provider<String> localeLanguageProvider) {
    return new LoyaltyRepository_Factory(commonServiceProvider, settingsProvider, loyaltyAccountRequestBuilderProvider, dispatchersProvider, clientIdProvider, localeLanguageProvider);
  }

  /**
   * clientId must stay the fifth argument and localeLanguage the sixth, matching create, the
   * constructor and LoyaltyRepository itself.
   */
  public static LoyaltyRepository newInstance(CommonService commonService, Settings settings,
      LoyaltyAccountRequestBuilder loyaltyAccountRequestBuilder,
      CoroutinesDispatcherProvider dispatchers, String clientId, String localeLanguage) {
    return new LoyaltyRepository(commonService, settings, loyaltyAccountRequestBuilder, dispatchers, clientId, localeLanguage);
  }
}
