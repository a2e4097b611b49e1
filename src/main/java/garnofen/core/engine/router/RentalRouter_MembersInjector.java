/*
 * Sets the five dependency fields of a RentalRouter from stored providers. The constructor and
 * create only keep the providers, and each injectMembers call pulls one fresh value from every one
 * of them.
 */
package garnofen.core.engine.router;

import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.utils.AbandonTagging;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import gd.a_2;

import javax.inject.Provider;

public final class RentalRouter_MembersInjector implements a_2<RentalRouter> {
    private final Provider<Tagging> taggingProvider;
    private final Provider<AbandonTagging> abandonTaggingProvider;
    private final Provider<Transport> transportProvider;
    private final Provider<RentalCore> rentalCoreProvider;
    private final Provider<Languages> languagesProvider;

    public RentalRouter_MembersInjector(Provider<Tagging> taggingProvider, Provider<AbandonTagging> abandonTaggingProvider, Provider<Transport> transportProvider, Provider<RentalCore> rentalCoreProvider, Provider<Languages> languagesProvider) {
        this.taggingProvider = taggingProvider;
        this.abandonTaggingProvider = abandonTaggingProvider;
        this.transportProvider = transportProvider;
        this.rentalCoreProvider = rentalCoreProvider;
        this.languagesProvider = languagesProvider;
    }

    public static a_2<RentalRouter> create(Provider<Tagging> taggingProvider, Provider<AbandonTagging> abandonTaggingProvider, Provider<Transport> transportProvider, Provider<RentalCore> rentalCoreProvider, Provider<Languages> languagesProvider) {
        return new RentalRouter_MembersInjector(taggingProvider, abandonTaggingProvider, transportProvider, rentalCoreProvider, languagesProvider);
    }

    @Override
    public void injectMembers(RentalRouter instance) {
        // A null instance fails fast with a NullPointerException before any provider is called.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field is filled in the order of the provider list, and an exception from one
        // provider leaves the earlier fields assigned and the later ones untouched. Unlike the
        // in-path and standalone injectors, there is no core field here, and RentalCore is read
        // only once.
        instance.tagging = this.taggingProvider.get();
        instance.abandonTagging = this.abandonTaggingProvider.get();
        instance.transport = this.transportProvider.get();
        instance.rentalCore = this.rentalCoreProvider.get();
        instance.languages = this.languagesProvider.get();
    }
}
