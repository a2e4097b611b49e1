/*
 * Builds SalesTermsConditionsUseCase objects from a client id string, a locale language string and
 * an AppConfigsRepository. get draws one value from each provider and passes them through
 * newInstance to the use case constructor.
 */
package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.ui.modules.config.AppConfigsRepository;

import javax.inject.Provider;

import q8.d;

public final class SalesTermsConditionsUseCase_Factory implements d<SalesTermsConditionsUseCase> {
  /**
   * Two fields share the type Provider<String>, so the compiler cannot catch a swap between them.
   * The order clientId then localeLanguage must be kept the same in the constructor, create,
   * newInstance and get.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> localeLanguageProvider;

  private final Provider<AppConfigsRepository> configsRepositoryProvider;

  public SalesTermsConditionsUseCase_Factory(Provider<String> clientIdProvider,
      Provider<String> localeLanguageProvider,
      Provider<AppConfigsRepository> configsRepositoryProvider) {
    this.clientIdProvider = clientIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
    this.configsRepositoryProvider = configsRepositoryProvider;
  }

  public static SalesTermsConditionsUseCase_Factory create(Provider<String> clientIdProvider,
      Provider<String> localeLanguageProvider,
      Provider<AppConfigsRepository> configsRepositoryProvider) {
    return new SalesTermsConditionsUseCase_Factory(clientIdProvider, localeLanguageProvider, configsRepositoryProvider);
  }

  public static SalesTermsConditionsUseCase newInstance(String clientId, String localeLanguage,
      AppConfigsRepository configsRepository) {
    return new SalesTermsConditionsUseCase(clientId, localeLanguage, configsRepository);
  }

  @Override
  public SalesTermsConditionsUseCase get() {
    // For example, if the client id provider yields "x" and the language provider yields "en", the
    // use case receives "x" as clientId and "en" as localeLanguage, followed by the repository.
    return newInstance(clientIdProvider.get(), localeLanguageProvider.get(), configsRepositoryProvider.get());
  }
}
