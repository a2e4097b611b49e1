/*
 * Produces a booking-request Reference from an Insurance by calling providesInsuranceReference on
 * the held RequestObjectModule instance.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Reference;
import garnofen.core.data.scope.Insurance;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RequestObjectModule_ProvidesInsuranceReferenceFactory implements Factory {
    /**
     * Supplies the Insurance and is read on every get(); the factory stores no Insurance itself.
     */
    private final Provider<Insurance> insuranceProvider;
    private final RequestObjectModule module;

    public RequestObjectModule_ProvidesInsuranceReferenceFactory(RequestObjectModule module, Provider<Insurance> insuranceProvider) {
        this.module = module;
        this.insuranceProvider = insuranceProvider;
    }

    @Override
    public Reference get() {
        return providesInsuranceReference(this.module, this.insuranceProvider.get());
    }

    public static RequestObjectModule_ProvidesInsuranceReferenceFactory create(RequestObjectModule module, Provider<Insurance> insuranceProvider) {
        return new RequestObjectModule_ProvidesInsuranceReferenceFactory(module, insuranceProvider);
    }

    /**
     * Unlike most sibling factories, this returns the module's result as is, without passing it
     * through Preconditions.checkNotNullFromProvides.
     */
    public static Reference providesInsuranceReference(RequestObjectModule instance, Insurance insurance) {
        // With no null check, a null Reference from the module passes straight to the caller of
        // get(). No cast is needed, since the module method already returns Reference.
        return instance.providesInsuranceReference(insurance);
    }
}
