/*
 * Builds an InsCoverageDetail from three inputs: a covered trip, a Transport and a Languages, each
 * pulled from its own provider and passed in that order to
 * RequestObjectProvider.provideInsCoverageDetail. The covered trip has the same type,
 * InsCoverageDetail.CoveredTrip, that
 * RequestObjectProvider_ProvidesInsCoverageDetailCoveredTripFactory produces. The module's result
 * goes through d_2.a with the non-@Nullable message before it is returned.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.utils.Languages;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvideInsCoverageDetailFactory implements b_2<InsCoverageDetail> {
    private final RequestObjectProvider module;
    private final Provider<InsCoverageDetail.CoveredTrip> coveredTripProvider;
    private final Provider<Transport> transportProvider;
    private final Provider<Languages> languagesProvider;

    public RequestObjectProvider_ProvideInsCoverageDetailFactory(RequestObjectProvider module, Provider<InsCoverageDetail.CoveredTrip> coveredTripProvider, Provider<Transport> transportProvider, Provider<Languages> languagesProvider) {
        this.module = module;
        this.coveredTripProvider = coveredTripProvider;
        this.transportProvider = transportProvider;
        this.languagesProvider = languagesProvider;
    }

    @Override
    public InsCoverageDetail get() {
        // Java evaluates arguments left to right, so the trip is resolved before transport and
        // languages. Every get() call repeats all three lookups and the module call, because
        // nothing is cached here.
        return d_2.a(module.provideInsCoverageDetail(coveredTripProvider.get(), transportProvider.get(), languagesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory on each call, holding the module and providers exactly as given; none
     * of them is checked for null.
     */
    public static b_2<InsCoverageDetail> create(RequestObjectProvider module, Provider<InsCoverageDetail.CoveredTrip> coveredTripProvider, Provider<Transport> transportProvider, Provider<Languages> languagesProvider) {
        return new RequestObjectProvider_ProvideInsCoverageDetailFactory(module, coveredTripProvider, transportProvider, languagesProvider);
    }
}
