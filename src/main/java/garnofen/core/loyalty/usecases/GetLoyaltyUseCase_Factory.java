/*
 * Supplies GetLoyaltyUseCase instances for Dagger by combining a LoyaltyRepository, a SessionData,
 * a loyalty account token string, a language string and Settings. get() takes one value from each
 * provider and passes them through newInstance to the use case constructor, so each call creates a
 * new use case.
 */
package garnofen.core.loyalty.usecases;

import garnofen.core.data.Settings;
import garnofen.core.data.session.SessionData;
import garnofen.core.loyalty.LoyaltyRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetLoyaltyUseCase_Factory implements Factory {
  private final Provider<LoyaltyRepository> repositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * The token and language providers are both Provider<String>. The token must stay third and the
   * language fourth in the constructor, create and newInstance, because the types alone would not
   * catch a swap.
   */
  private final Provider<String> loyaltyAccountTokenProvider;

  private final Provider<String> languageProvider;

  private final Provider<Settings> settingsProvider;

  public GetLoyaltyUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<String> loyaltyAccountTokenProvider, Provider<String> languageProvider,
      Provider<Settings> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.loyaltyAccountTokenProvider = loyaltyAccountTokenProvider;
    this.languageProvider = languageProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetLoyaltyUseCase get() {
    // All five providers are read on every call, in field order, starting with the repository.
    return newInstance(repositoryProvider.get(), sessionDataProvider.get(), loyaltyAccountTokenProvider.get(), languageProvider.get(), settingsProvider.get());
  }

  public static GetLoyaltyUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<String> loyaltyAccountTokenProvider, Provider<String> languageProvider,
      Provider<Settings> settingsProvider) {
    return new GetLoyaltyUseCase_Factory(repositoryProvider, sessionDataProvider, loyaltyAccountTokenProvider, languageProvider, settingsProvider);
  }

  public static GetLoyaltyUseCase newInstance(LoyaltyRepository repository,
      SessionData sessionData, String loyaltyAccountToken, String language, Settings settings) {
    return new GetLoyaltyUseCase(repository, sessionData, loyaltyAccountToken, language, settings);
  }
}
