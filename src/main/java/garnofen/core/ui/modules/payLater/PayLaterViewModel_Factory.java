/*
 * Builds PayLaterViewModel instances from a currency code and a Languages object, each drawn from
 * its own provider at the moment get() is called.
 */
package garnofen.core.ui.modules.payLater;

import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayLaterViewModel_Factory implements Factory<PayLaterViewModel> {
    private final Provider<String> currencyCodeProvider;
    private final Provider<Languages> languagesProvider;

    public PayLaterViewModel_Factory(Provider<String> currencyCodeProvider, Provider<Languages> languagesProvider) {
        this.currencyCodeProvider = currencyCodeProvider;
        this.languagesProvider = languagesProvider;
    }

    @Override
    public PayLaterViewModel get() {
        // Both providers are queried on every call, so each get() yields a new view model; nothing
        // is cached here.
        return newInstance(this.currencyCodeProvider.get(), this.languagesProvider.get());
    }

    public static PayLaterViewModel_Factory create(Provider<String> currencyCodeProvider, Provider<Languages> languagesProvider) {
        return new PayLaterViewModel_Factory(currencyCodeProvider, languagesProvider);
    }

    /**
     * Lets callers that already hold both values build the view model without going through
     * providers.
     */
    public static PayLaterViewModel newInstance(String currencyCode, Languages languages) {
        return new PayLaterViewModel(currencyCode, languages);
    }
}
