/*
 * Builds the InsCoverageDetail.CoveredTrip consumed by
 * RequestObjectProvider_ProvideInsCoverageDetailFactory, using a RentalCore, a Languages and a
 * Transport. Each is resolved from its provider and passed to
 * RequestObjectProvider.providesInsCoverageDetailCoveredTrip, and the result goes through d_2.a
 * with the non-@Nullable message. The argument order here is rental core, languages, transport.
 * That differs from the InsCoverageDetail factory, which passes transport before languages.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.utils.Languages;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesInsCoverageDetailCoveredTripFactory implements b_2<InsCoverageDetail.CoveredTrip> {
    private final RequestObjectProvider module;
    private final Provider<RentalCore> rentalCoreProvider;
    private final Provider<Languages> languagesProvider;
    private final Provider<Transport> transportProvider;

    public RequestObjectProvider_ProvidesInsCoverageDetailCoveredTripFactory(RequestObjectProvider module, Provider<RentalCore> rentalCoreProvider, Provider<Languages> languagesProvider, Provider<Transport> transportProvider) {
        this.module = module;
        this.rentalCoreProvider = rentalCoreProvider;
        this.languagesProvider = languagesProvider;
        this.transportProvider = transportProvider;
    }

    @Override
    public InsCoverageDetail.CoveredTrip get() {
        // The lookups run left to right: rentalCore, then languages, then transport. Every get()
        // repeats them and the module call, so each caller receives a separately built trip unless
        // the binding above caches it.
        return d_2.a(module.providesInsCoverageDetailCoveredTrip(rentalCoreProvider.get(), languagesProvider.get(), transportProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a new factory each call; the provider arguments follow the same rental core,
     * languages, transport order as the constructor.
     */
    public static b_2<InsCoverageDetail.CoveredTrip> create(RequestObjectProvider module, Provider<RentalCore> rentalCoreProvider, Provider<Languages> languagesProvider, Provider<Transport> transportProvider) {
        return new RequestObjectProvider_ProvidesInsCoverageDetailCoveredTripFactory(module, rentalCoreProvider, languagesProvider, transportProvider);
    }
}
