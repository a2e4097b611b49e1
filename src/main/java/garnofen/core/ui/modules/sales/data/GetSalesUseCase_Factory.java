/*
 * Supplies GetSalesUseCase objects built from a SalesRepository provider and a SessionData
 * provider. get() pulls one value from each and forwards them through newInstance, which callers
 * can also use directly when they already hold both values.
 */
package garnofen.core.ui.modules.sales.data;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetSalesUseCase_Factory implements Factory<GetSalesUseCase> {
    private final Provider<SalesRepository> repositoryProvider;

    private final Provider<SessionData> sessionDataProvider;

    public GetSalesUseCase_Factory(Provider<SalesRepository> repositoryProvider, Provider<SessionData> sessionDataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionDataProvider = sessionDataProvider;
    }

    public static GetSalesUseCase_Factory create(Provider<SalesRepository> repositoryProvider,
            Provider<SessionData> sessionDataProvider) {
        return new GetSalesUseCase_Factory(repositoryProvider, sessionDataProvider);
    }

    public static GetSalesUseCase newInstance(SalesRepository repository, SessionData sessionData) {
        return new GetSalesUseCase(repository, sessionData);
    }

    @Override
    public GetSalesUseCase get() {
        // Each call yields a new use case; a shared repository or session comes only from the
        // providers' own caching.
        return newInstance(repositoryProvider.get(), sessionDataProvider.get());
    }
}
