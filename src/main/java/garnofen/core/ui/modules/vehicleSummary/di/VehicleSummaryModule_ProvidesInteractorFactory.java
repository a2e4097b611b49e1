/*
 * Builds the PaymentSummaryInteractor for the vehicle summary screen by delegating to
 * VehicleSummaryModule.providesInteractor. The factory holds the module plus providers for the
 * session data, the tagging helper and the engine type string. Each get call asks the providers
 * for a value in that order and passes the values to the static providesInteractor. That method
 * routes the module's result through i.f and casts it.
 */
package garnofen.core.ui.modules.vehicleSummary.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class VehicleSummaryModule_ProvidesInteractorFactory implements d<PaymentSummaryInteractor> {
    private final Provider<String> engineTypeProvider;
    private final VehicleSummaryModule module;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<Tagging> taggingProvider;

    public VehicleSummaryModule_ProvidesInteractorFactory(VehicleSummaryModule module, Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider, Provider<String> engineTypeProvider) {
        this.module = module;
        this.sessionDataProvider = sessionDataProvider;
        this.taggingProvider = taggingProvider;
        this.engineTypeProvider = engineTypeProvider;
    }

    public static VehicleSummaryModule_ProvidesInteractorFactory create(VehicleSummaryModule module, Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider, Provider<String> engineTypeProvider) {
        return new VehicleSummaryModule_ProvidesInteractorFactory(module, sessionDataProvider, taggingProvider, engineTypeProvider);
    }

    /**
     * Static entry point usable without a factory instance; the caller supplies already-resolved
     * dependencies instead of providers.
     */
    public static PaymentSummaryInteractor providesInteractor(VehicleSummaryModule instance, SessionData sessionData, Tagging tagging, String engineType) {
        return (PaymentSummaryInteractor) i.f(instance.providesInteractor(sessionData, tagging, engineType));
    }

    @Override // javax.inject.Provider
    public PaymentSummaryInteractor get() {
        return providesInteractor(this.module, this.sessionDataProvider.get(), this.taggingProvider.get(), this.engineTypeProvider.get());
    }
}
