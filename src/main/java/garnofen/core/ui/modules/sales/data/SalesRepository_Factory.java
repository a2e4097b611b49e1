/*
 * Builds SalesRepository objects from a CommonService, a CoroutinesDispatcherProvider and two
 * strings. The providers are stored without being called and are read only when get() runs.
 * newInstance passes the values, unchanged, to the repository constructor.
 */
package garnofen.core.ui.modules.sales.data;

import garnofen.api.ota.common.service.CommonService;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SalesRepository_Factory implements Factory<SalesRepository> {
    private final Provider<CommonService> commonServiceProvider;

    private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

    /**
     * Client id and currency share the type Provider<String>, so the argument order of the
     * constructor and create is the only thing keeping them apart.
     */
    private final Provider<String> clientIdProvider;

    /**
     * Read freshly on every get(), so if this provider returns a different currency, later
     * repositories use that value while earlier ones keep theirs.
     */
    private final Provider<String> currencyProvider;

    public SalesRepository_Factory(Provider<CommonService> commonServiceProvider,
            Provider<CoroutinesDispatcherProvider> dispatchersProvider, Provider<String> clientIdProvider,
            Provider<String> currencyProvider) {
        this.commonServiceProvider = commonServiceProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.clientIdProvider = clientIdProvider;
        this.currencyProvider = currencyProvider;
    }

    public static SalesRepository_Factory create(Provider<CommonService> commonServiceProvider,
            Provider<CoroutinesDispatcherProvider> dispatchersProvider, Provider<String> clientIdProvider,
            Provider<String> currencyProvider) {
        return new SalesRepository_Factory(commonServiceProvider, dispatchersProvider, clientIdProvider, currencyProvider);
    }

    public static SalesRepository newInstance(CommonService commonService, CoroutinesDispatcherProvider dispatchers,
            String clientId, String currency) {
        return new SalesRepository(commonService, dispatchers, clientId, currency);
    }

    @Override
    public SalesRepository get() {
        // Values are fetched in constructor order and a new repository is built each call.
        return newInstance(commonServiceProvider.get(), dispatchersProvider.get(), clientIdProvider.get(), currencyProvider.get());
    }
}
