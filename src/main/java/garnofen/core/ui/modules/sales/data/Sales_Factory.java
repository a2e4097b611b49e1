/*
 * Creates Sales objects from a RentalCore provider and a currency string provider. Each get() call
 * reads both providers and builds a new instance through newInstance.
 */
package garnofen.core.ui.modules.sales.data;

import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Sales_Factory implements Factory<Sales> {
    private final Provider<RentalCore> rentalCoreProvider;

    private final Provider<String> currencyProvider;

    public Sales_Factory(Provider<RentalCore> rentalCoreProvider, Provider<String> currencyProvider) {
        this.rentalCoreProvider = rentalCoreProvider;
        this.currencyProvider = currencyProvider;
    }

    public static Sales_Factory create(Provider<RentalCore> rentalCoreProvider, Provider<String> currencyProvider) {
        return new Sales_Factory(rentalCoreProvider, currencyProvider);
    }

    public static Sales newInstance(RentalCore rentalCore, String currency) {
        return new Sales(rentalCore, currency);
    }

    @Override
    public Sales get() {
        // Both values are read on every call, so each Sales gets the provider's current currency.
        return newInstance(rentalCoreProvider.get(), currencyProvider.get());
    }
}
