/*
 * Produces AppConfigsRepository objects from six collaborators: an IpToCountryRepository, the
 * location, loyalty, sales and config use cases, and a LanguagesRepository. The factory stores one
 * provider per collaborator. get() resolves all six at call time, in the order the repository
 * constructor declares them, and passes them to newInstance. No instance is cached here, so any
 * sharing of the repository comes from how callers scope this factory.
 */
package garnofen.core.ui.modules.config;

import garnofen.core.data.ctsettings.ConfigUseCase;
import garnofen.core.data.ctsettings.languages.LanguagesRepository;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase;
import garnofen.core.ui.modules.config.usecases.IpToCountryRepository;
import garnofen.core.ui.modules.sales.data.GetSalesUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppConfigsRepository_Factory implements Factory<AppConfigsRepository> {
  private final Provider<IpToCountryRepository> ipToCountryRepositoryProvider;

  private final Provider<GetLocationUseCase> locationUseCaseProvider;

  private final Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider;

  private final Provider<GetSalesUseCase> salesUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<LanguagesRepository> languagesRepositoryProvider;

  public AppConfigsRepository_Factory(Provider<IpToCountryRepository> ipToCountryRepositoryProvider,
      Provider<GetLocationUseCase> locationUseCaseProvider,
      Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider,
      Provider<GetSalesUseCase> salesUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<LanguagesRepository> languagesRepositoryProvider) {
    this.ipToCountryRepositoryProvider = ipToCountryRepositoryProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.loyaltyUseCaseProvider = loyaltyUseCaseProvider;
    this.salesUseCaseProvider = salesUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.languagesRepositoryProvider = languagesRepositoryProvider;
  }

  @Override
  public AppConfigsRepository get() {
    // All six providers are called on each get(), even if the repository later uses only some of
    // them. If any provider throws, the repository constructor never runs.
    return newInstance(ipToCountryRepositoryProvider.get(), locationUseCaseProvider.get(), loyaltyUseCaseProvider.get(), salesUseCaseProvider.get(), configUseCaseProvider.get(), languagesRepositoryProvider.get());
  }

  public static AppConfigsRepository_Factory create(
      Provider<IpToCountryRepository> ipToCountryRepositoryProvider,
      Provider<GetLocationUseCase> locationUseCaseProvider,
      Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider,
      Provider<GetSalesUseCase> salesUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<LanguagesRepository> languagesRepositoryProvider) {
    // Every parameter has a distinct type. A reordering mistake between create, the constructor
    // and newInstance therefore shows up as a compile error rather than a silent mix-up.
    return new AppConfigsRepository_Factory(ipToCountryRepositoryProvider, locationUseCaseProvider, loyaltyUseCaseProvider, salesUseCaseProvider, configUseCaseProvider, languagesRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all six objects. It calls no provider.
   */
  public static AppConfigsRepository newInstance(IpToCountryRepository ipToCountryRepository,
      GetLocationUseCase locationUseCase, GetLoyaltyUseCase loyaltyUseCase,
      GetSalesUseCase salesUseCase, ConfigUseCase configUseCase,
      LanguagesRepository languagesRepository) {
    return new AppConfigsRepository(ipToCountryRepository, locationUseCase, loyaltyUseCase, salesUseCase, configUseCase, languagesRepository);
  }
}
