/*
 * Fills the dependency fields of an existing RentalInPathRouter from eight providers. The
 * constructor or create stores them, and injectMembers copies values from them into the router.
 * The RentalCore provider is read twice, once for rentalCore and once for core, while the String
 * provider is handed over unresolved, so the router itself decides when the payload is fetched.
 */
package garnofen.core.engine.router;

import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.utils.AbandonTagging;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import gd.a_2;

import javax.inject.Provider;

public final class RentalInPathRouter_MembersInjector implements a_2<RentalInPathRouter> {
    private final Provider<Tagging> taggingProvider;
    private final Provider<AbandonTagging> abandonTaggingProvider;
    private final Provider<Transport> transportProvider;
    /**
     * This one provider serves two fields, rentalCore and core, in injectMembers.
     */
    private final Provider<RentalCore> coreAndRentalCoreProvider;
    private final Provider<Languages> languagesProvider;
    private final Provider<Insurance> insuranceProvider;
    private final Provider<CTPassenger> ctPassengerProvider;
    private final Provider<String> payloadRequestStringProvider;

    public RentalInPathRouter_MembersInjector(Provider<Tagging> taggingProvider, Provider<AbandonTagging> abandonTaggingProvider, Provider<Transport> transportProvider, Provider<RentalCore> coreAndRentalCoreProvider, Provider<Languages> languagesProvider, Provider<Insurance> insuranceProvider, Provider<CTPassenger> ctPassengerProvider, Provider<String> payloadRequestStringProvider) {
        this.taggingProvider = taggingProvider;
        this.abandonTaggingProvider = abandonTaggingProvider;
        this.transportProvider = transportProvider;
        this.coreAndRentalCoreProvider = coreAndRentalCoreProvider;
        this.languagesProvider = languagesProvider;
        this.insuranceProvider = insuranceProvider;
        this.ctPassengerProvider = ctPassengerProvider;
        this.payloadRequestStringProvider = payloadRequestStringProvider;
    }

    public static a_2<RentalInPathRouter> create(Provider<Tagging> taggingProvider, Provider<AbandonTagging> abandonTaggingProvider, Provider<Transport> transportProvider, Provider<RentalCore> coreAndRentalCoreProvider, Provider<Languages> languagesProvider, Provider<Insurance> insuranceProvider, Provider<CTPassenger> ctPassengerProvider, Provider<String> payloadRequestStringProvider) {
        return new RentalInPathRouter_MembersInjector(taggingProvider, abandonTaggingProvider, transportProvider, coreAndRentalCoreProvider, languagesProvider, insuranceProvider, ctPassengerProvider, payloadRequestStringProvider);
    }

    @Override
    public void injectMembers(RentalInPathRouter instance) {
        // A null router is rejected before any provider is touched, so no provider get runs for
        // it.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned one at a time. If any provider throws, the fields set before it keep
        // their new values and the later ones are left as they were.
        instance.tagging = this.taggingProvider.get();
        instance.abandonTagging = this.abandonTaggingProvider.get();
        instance.transport = this.transportProvider.get();
        instance.rentalCore = this.coreAndRentalCoreProvider.get();
        instance.languages = this.languagesProvider.get();
        instance.insurance = this.insuranceProvider.get();
        instance.ctPassenger = this.ctPassengerProvider.get();
        // This is a second get on the same provider, so whether core and rentalCore end up as the
        // same object depends on that provider, not on this class.
        instance.core = this.coreAndRentalCoreProvider.get();
        // The router keeps the provider itself and resolves the payload lazily
        instance.payloadRequestString = this.payloadRequestStringProvider;
    }
}
