/*
 * Injects the values of seven providers into a RentalStandaloneRouter, eight fields in all,
 * because the RentalCore provider feeds both rentalCore and core. The constructor and create only
 * store the providers. Each injectMembers call resolves them again, so values are taken at
 * injection time rather than at construction.
 */
package garnofen.core.engine.router;

import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.utils.AbandonTagging;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;

import gd.a_2;

import javax.inject.Provider;

public final class RentalStandaloneRouter_MembersInjector implements a_2<RentalStandaloneRouter> {
    private final Provider<Tagging> taggingProvider;
    private final Provider<AbandonTagging> abandonTaggingProvider;
    private final Provider<Transport> transportProvider;
    /**
     * This is the shared source for rentalCore and core, and it is called twice per injection.
     */
    private final Provider<RentalCore> coreAndRentalCoreProvider;
    private final Provider<Languages> languagesProvider;
    private final Provider<Reporting> reportingProvider;
    private final Provider<Insurance> insuranceProvider;

    public RentalStandaloneRouter_MembersInjector(Provider<Tagging> taggingProvider, Provider<AbandonTagging> abandonTaggingProvider, Provider<Transport> transportProvider, Provider<RentalCore> coreAndRentalCoreProvider, Provider<Languages> languagesProvider, Provider<Reporting> reportingProvider, Provider<Insurance> insuranceProvider) {
        this.taggingProvider = taggingProvider;
        this.abandonTaggingProvider = abandonTaggingProvider;
        this.transportProvider = transportProvider;
        this.coreAndRentalCoreProvider = coreAndRentalCoreProvider;
        this.languagesProvider = languagesProvider;
        this.reportingProvider = reportingProvider;
        this.insuranceProvider = insuranceProvider;
    }

    public static a_2<RentalStandaloneRouter> create(Provider<Tagging> taggingProvider, Provider<AbandonTagging> abandonTaggingProvider, Provider<Transport> transportProvider, Provider<RentalCore> coreAndRentalCoreProvider, Provider<Languages> languagesProvider, Provider<Reporting> reportingProvider, Provider<Insurance> insuranceProvider) {
        return new RentalStandaloneRouter_MembersInjector(taggingProvider, abandonTaggingProvider, transportProvider, coreAndRentalCoreProvider, languagesProvider, reportingProvider, insuranceProvider);
    }

    @Override
    public void injectMembers(RentalStandaloneRouter instance) {
        // A null router throws before any provider is consulted.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run one by one, so a failing provider leaves the earlier fields set and the
        // later ones unchanged, and a partly injected router is possible after an exception.
        instance.tagging = this.taggingProvider.get();
        instance.abandonTagging = this.abandonTaggingProvider.get();
        instance.transport = this.transportProvider.get();
        instance.rentalCore = this.coreAndRentalCoreProvider.get();
        instance.languages = this.languagesProvider.get();
        // Reporting is the one dependency here that the in-path injector lacks, while the in-path
        // injector adds passenger and payload fields that are absent here.
        instance.reporting = this.reportingProvider.get();
        instance.insurance = this.insuranceProvider.get();
        // This get call is separate from the one for rentalCore, so the two fields share an object
        // only if the provider returns the same one.
        instance.core = this.coreAndRentalCoreProvider.get();
    }
}
