/*
 * Assembles a SessionData from eleven session parts: local storage, settings, the rental core, the
 * passenger, insurance, transport, filters, extras, loyalty, sales and security. Each part is
 * drawn from its own provider and passed to SessionDataModule.provideSessionDataModule. Several of
 * these inputs share their types with what the factories beside it build, namely Loyalty,
 * Settings, RentalCore, Transport and Sales. The static method lets a caller that already holds
 * all eleven values skip the providers, and it still applies the same null check.
 */
package garnofen.core.di.providers;

import garnofen.api.local.LocalData;
import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.Extras;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.data.session.Security;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.filters.Filters;
import garnofen.core.ui.modules.sales.data.Sales;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDataModule_ProvideSessionDataModuleFactory implements Factory<SessionData> {
  private final SessionDataModule module;

  private final Provider<LocalData> localDataProvider;

  private final Provider<Settings> settingsProvider;

  // Yields the RentalCore type, not the CoreInterface that the similarly named provideRentalCore
  // factory supplies.
  private final Provider<RentalCore> rentalCoreProvider;

  private final Provider<CTPassenger> passengerProvider;

  private final Provider<Insurance> insuranceProvider;

  private final Provider<Transport> transportProvider;

  private final Provider<Filters> filtersProvider;

  private final Provider<Extras> extrasProvider;

  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Sales> salesProvider;

  private final Provider<Security> securityProvider;

  // Only stores references, and no provider is called until get runs.
  public SessionDataModule_ProvideSessionDataModuleFactory(SessionDataModule module,
      Provider<LocalData> localDataProvider, Provider<Settings> settingsProvider,
      Provider<RentalCore> rentalCoreProvider, Provider<CTPassenger> passengerProvider,
      Provider<Insurance> insuranceProvider, Provider<Transport> transportProvider,
      Provider<Filters> filtersProvider, Provider<Extras> extrasProvider,
      Provider<Loyalty> loyaltyProvider, Provider<Sales> salesProvider,
      Provider<Security> securityProvider) {
    this.module = module;
    this.localDataProvider = localDataProvider;
    this.settingsProvider = settingsProvider;
    this.rentalCoreProvider = rentalCoreProvider;
    this.passengerProvider = passengerProvider;
    this.insuranceProvider = insuranceProvider;
    this.transportProvider = transportProvider;
    this.filtersProvider = filtersProvider;
    this.extrasProvider = extrasProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.salesProvider = salesProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public SessionData get() {
    // Resolves the eleven providers in the written order, from localData to security. If one
    // throws, the later ones are never asked and no SessionData is built.
    return provideSessionDataModule(module, localDataProvider.get(), settingsProvider.get(), rentalCoreProvider.get(), passengerProvider.get(), insuranceProvider.get(), transportProvider.get(), filtersProvider.get(), extrasProvider.get(), loyaltyProvider.get(), salesProvider.get(), securityProvider.get());
  }

  public static SessionDataModule_ProvideSessionDataModuleFactory create(SessionDataModule module,
      Provider<LocalData> localDataProvider, Provider<Settings> settingsProvider,
      Provider<RentalCore> rentalCoreProvider, Provider<CTPassenger> passengerProvider,
      Provider<Insurance> insuranceProvider, Provider<Transport> transportProvider,
      Provider<Filters> filtersProvider, Provider<Extras> extrasProvider,
      Provider<Loyalty> loyaltyProvider, Provider<Sales> salesProvider,
      Provider<Security> securityProvider) {
    return new SessionDataModule_ProvideSessionDataModuleFactory(module, localDataProvider, settingsProvider, rentalCoreProvider, passengerProvider, insuranceProvider, transportProvider, filtersProvider, extrasProvider, loyaltyProvider, salesProvider, securityProvider);
  }

  public static SessionData provideSessionDataModule(SessionDataModule instance, LocalData data,
      Settings settings, RentalCore core, CTPassenger passenger, Insurance insurance,
      Transport transport, Filters filters, Extras extras, Loyalty loyalty, Sales sales,
      Security security) {
    // Rejects a null SessionData from the module with a NullPointerException, so every caller of
    // get or of this method receives a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionDataModule(data, settings, core, passenger, insurance, transport, filters, extras, loyalty, sales, security));
  }
}
