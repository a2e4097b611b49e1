package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Reference;
import garnofen.core.data.scope.Insurance;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the booking Reference for the Insurance in scope.
 */
public final class RequestObjectProvider_ProvidesInsuranceReferenceFactory implements Factory<Reference> {
    private final RequestObjectProvider module;
    private final Provider<Insurance> insuranceProvider;

    public RequestObjectProvider_ProvidesInsuranceReferenceFactory(RequestObjectProvider module, Provider<Insurance> insuranceProvider) {
        this.module = module;
        this.insuranceProvider = insuranceProvider;
    }

    @Override
    public Reference get() {
        // The module result is passed back directly, without Preconditions.checkNotNull, so a null Reference from
        // providesInsuranceReference is returned to the caller.
        return module.providesInsuranceReference(insuranceProvider.get());
    }

    public static Factory<Reference> create(RequestObjectProvider module, Provider<Insurance> insuranceProvider) {
        return new RequestObjectProvider_ProvidesInsuranceReferenceFactory(module, insuranceProvider);
    }
}
