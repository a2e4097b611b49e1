/*
 * Assembles LandingSalesUseCase from five providers: sales data, a sales-fetching use case, a
 * language helper and two plain strings. get() pulls one value from each provider in turn and
 * hands them to newInstance, which calls the use case constructor with the same argument order.
 */
package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.ui.modules.sales.data.GetSalesUseCase;
import garnofen.core.ui.modules.sales.data.Sales;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LandingSalesUseCase_Factory implements Factory<LandingSalesUseCase> {
  private final Provider<Sales> salesProvider;

  private final Provider<GetSalesUseCase> salesUseCaseProvider;

  private final Provider<Languages> languagesProvider;

  /**
   * clientIdProvider and localeLanguageProvider share the type Provider<String>, so the compiler
   * cannot catch them being swapped in the constructor or create(); their positions, fourth and
   * fifth, are the only thing keeping them apart.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> localeLanguageProvider;

  public LandingSalesUseCase_Factory(Provider<Sales> salesProvider,
      Provider<GetSalesUseCase> salesUseCaseProvider, Provider<Languages> languagesProvider,
      Provider<String> clientIdProvider, Provider<String> localeLanguageProvider) {
    this.salesProvider = salesProvider;
    this.salesUseCaseProvider = salesUseCaseProvider;
    this.languagesProvider = languagesProvider;
    this.clientIdProvider = clientIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public LandingSalesUseCase get() {
    // Every call reads all five providers again and constructs a fresh use case.
    return newInstance(salesProvider.get(), salesUseCaseProvider.get(), languagesProvider.get(), clientIdProvider.get(), localeLanguageProvider.get());
  }

  public static LandingSalesUseCase_Factory create(Provider<Sales> salesProvider,
      Provider<GetSalesUseCase> salesUseCaseProvider, Provider<Languages> languagesProvider,
      Provider<String> clientIdProvider, Provider<String> localeLanguageProvider) {
    return new LandingSalesUseCase_Factory(salesProvider, salesUseCaseProvider, languagesProvider, clientIdProvider, localeLanguageProvider);
  }

  public static LandingSalesUseCase newInstance(Sales sales, GetSalesUseCase salesUseCase,
      Languages languages, String clientId, String localeLanguage) {
    return new LandingSalesUseCase(sales, salesUseCase, languages, clientId, localeLanguage);
  }
}
