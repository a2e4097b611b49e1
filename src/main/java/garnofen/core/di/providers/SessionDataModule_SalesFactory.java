/*
 * Builds the Sales object from a RentalCore and a currency String, both taken from providers,
 * through the module method named sales.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.RentalCore;
import garnofen.core.ui.modules.sales.data.Sales;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDataModule_SalesFactory implements Factory<Sales> {
  private final SessionDataModule module;

  private final Provider<RentalCore> rentalCoreProvider;

  // This String provider is the source of the second argument to the module's sales method, so its
  // position in the constructor and in create is what marks it as the currency.
  private final Provider<String> currencyProvider;

  public SessionDataModule_SalesFactory(SessionDataModule module,
      Provider<RentalCore> rentalCoreProvider, Provider<String> currencyProvider) {
    this.module = module;
    this.rentalCoreProvider = rentalCoreProvider;
    this.currencyProvider = currencyProvider;
  }

  @Override
  public Sales get() {
    return sales(module, rentalCoreProvider.get(), currencyProvider.get());
  }

  public static SessionDataModule_SalesFactory create(SessionDataModule module,
      Provider<RentalCore> rentalCoreProvider, Provider<String> currencyProvider) {
    return new SessionDataModule_SalesFactory(module, rentalCoreProvider, currencyProvider);
  }

  public static Sales sales(SessionDataModule instance, RentalCore rentalCore, String currency) {
    // Throws a NullPointerException if the module's sales method returns null.
    return Preconditions.checkNotNullFromProvides(instance.sales(rentalCore, currency));
  }
}
