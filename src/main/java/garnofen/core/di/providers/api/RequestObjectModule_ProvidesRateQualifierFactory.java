/*
 * Supplies a RateQualifier from RequestObjectModule.providesRateQualifier, drawing one RentalCore
 * from its provider on each get().
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.RateQualifier;
import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RequestObjectModule_ProvidesRateQualifierFactory implements Factory<RateQualifier> {
    private final RequestObjectModule module;
    private final Provider<RentalCore> rentalCoreProvider;

    public RequestObjectModule_ProvidesRateQualifierFactory(RequestObjectModule module, Provider<RentalCore> rentalCoreProvider) {
        this.module = module;
        this.rentalCoreProvider = rentalCoreProvider;
    }

    @Override
    public RateQualifier get() {
        return providesRateQualifier(this.module, this.rentalCoreProvider.get());
    }

    public static RequestObjectModule_ProvidesRateQualifierFactory create(RequestObjectModule module, Provider<RentalCore> rentalCoreProvider) {
        return new RequestObjectModule_ProvidesRateQualifierFactory(module, rentalCoreProvider);
    }

    public static RateQualifier providesRateQualifier(RequestObjectModule instance, RentalCore rentalCore) {
        // The module's result is returned directly, without a checkNotNullFromProvides step. A
        // null RateQualifier from the module therefore reaches the injection site unchanged.
        return instance.providesRateQualifier(rentalCore);
    }
}
