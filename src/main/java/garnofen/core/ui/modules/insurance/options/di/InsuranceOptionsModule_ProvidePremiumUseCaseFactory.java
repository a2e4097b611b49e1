/*
 * Yields a PremiumInsuranceUseCase built by InsuranceOptionsModule.providePremiumUseCase from an
 * InsuranceRepository and session data. get resolves both providers on each call and goes through
 * the static providePremiumUseCase, which passes the module's result to i.f before returning it.
 */
package garnofen.core.ui.modules.insurance.options.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase;
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class InsuranceOptionsModule_ProvidePremiumUseCaseFactory implements d<PremiumInsuranceUseCase> {
    private final InsuranceOptionsModule module;

    /**
     * Resolved only inside get, so building this factory does not create the repository or
     * anything it depends on.
     */
    private final Provider<InsuranceRepository> repositoryProvider;

    private final Provider<SessionData> sessionDataProvider;

    public InsuranceOptionsModule_ProvidePremiumUseCaseFactory(
            InsuranceOptionsModule module,
            Provider<InsuranceRepository> repositoryProvider,
            Provider<SessionData> sessionDataProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.sessionDataProvider = sessionDataProvider;
    }

    public static InsuranceOptionsModule_ProvidePremiumUseCaseFactory create(
            InsuranceOptionsModule module,
            Provider<InsuranceRepository> repositoryProvider,
            Provider<SessionData> sessionDataProvider) {
        return new InsuranceOptionsModule_ProvidePremiumUseCaseFactory(module, repositoryProvider, sessionDataProvider);
    }

    public static PremiumInsuranceUseCase providePremiumUseCase(InsuranceOptionsModule instance, InsuranceRepository repository, SessionData sessionData) {
        PremiumInsuranceUseCase useCase = instance.providePremiumUseCase(repository, sessionData);
        i.f(useCase);
        return useCase;
    }

    @Override
    public PremiumInsuranceUseCase get() {
        // The repository is obtained before session data; an exception from either provider stops
        // the call before the module method runs.
        return providePremiumUseCase(module, repositoryProvider.get(), sessionDataProvider.get());
    }
}
