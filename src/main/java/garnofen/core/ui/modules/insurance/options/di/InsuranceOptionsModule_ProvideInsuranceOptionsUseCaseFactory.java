/*
 * Produces an InsuranceOptionsUseCase from session data and a map of InsuranceProvider instances
 * keyed by Integer. get resolves both providers when called, then delegates to the static
 * provideInsuranceOptionsUseCase. That method asks
 * InsuranceOptionsModule.provideInsuranceOptionsUseCase for the use case and passes it to i.f
 * before returning it.
 */
package garnofen.core.ui.modules.insurance.options.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase;

import java.util.Map;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class InsuranceOptionsModule_ProvideInsuranceOptionsUseCaseFactory implements d<InsuranceOptionsUseCase> {
    private final InsuranceOptionsModule module;

    private final Provider<SessionData> sessionDataProvider;

    /**
     * Yields the whole Integer-keyed map in one get call; this factory neither reads nor filters
     * the entries, so the set of providers the use case sees depends entirely on what this
     * provider returns.
     */
    private final Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider;

    public InsuranceOptionsModule_ProvideInsuranceOptionsUseCaseFactory(
            InsuranceOptionsModule module,
            Provider<SessionData> sessionDataProvider,
            Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider) {
        this.module = module;
        this.sessionDataProvider = sessionDataProvider;
        this.insuranceProvidersProvider = insuranceProvidersProvider;
    }

    public static InsuranceOptionsModule_ProvideInsuranceOptionsUseCaseFactory create(
            InsuranceOptionsModule module,
            Provider<SessionData> sessionDataProvider,
            Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider) {
        return new InsuranceOptionsModule_ProvideInsuranceOptionsUseCaseFactory(module, sessionDataProvider, insuranceProvidersProvider);
    }

    public static InsuranceOptionsUseCase provideInsuranceOptionsUseCase(InsuranceOptionsModule instance, SessionData sessionData, Map<Integer, InsuranceProvider> insuranceProviders) {
        InsuranceOptionsUseCase useCase = instance.provideInsuranceOptionsUseCase(sessionData, insuranceProviders);
        i.f(useCase);
        return useCase;
    }

    @Override
    public InsuranceOptionsUseCase get() {
        // Session data is fetched before the provider map because Java evaluates arguments left to
        // right; if either provider throws, the module method is not reached.
        return provideInsuranceOptionsUseCase(module, sessionDataProvider.get(), insuranceProvidersProvider.get());
    }
}
