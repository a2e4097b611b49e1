/*
 * Supplies a booking Reference built from an Insurance by
 * RequestObjectProvider.providesInsuranceReference, returning the module's result as is.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Reference;
import garnofen.core.data.scope.Insurance;

import ge.b_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesInsuranceReferenceFactory implements b_2<Reference> {
    private final RequestObjectProvider module;
    private final Provider<Insurance> insuranceProvider;

    public RequestObjectProvider_ProvidesInsuranceReferenceFactory(RequestObjectProvider module, Provider<Insurance> insuranceProvider) {
        this.module = module;
        this.insuranceProvider = insuranceProvider;
    }

    @Override
    public Reference get() {
        // There is no d_2.a wrapping here, so a null Reference from the module is returned to
        // callers, who must handle it.
        return module.providesInsuranceReference(insuranceProvider.get());
    }

    public static b_2<Reference> create(RequestObjectProvider module, Provider<Insurance> insuranceProvider) {
        return new RequestObjectProvider_ProvidesInsuranceReferenceFactory(module, insuranceProvider);
    }
}
