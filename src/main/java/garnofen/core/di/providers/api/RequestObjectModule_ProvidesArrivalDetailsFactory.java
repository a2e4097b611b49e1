/*
 * Produces an ArrivalDetails from a CTPassenger through the held RequestObjectModule instance.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.ArrivalDetails;
import garnofen.core.data.scope.CTPassenger;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() re-reads the passenger provider and calls the module once more; the factory keeps no
 * result between calls.
 */
public final class RequestObjectModule_ProvidesArrivalDetailsFactory implements Factory {
    private final Provider<CTPassenger> ctPassengerProvider;
    private final RequestObjectModule module;

    public RequestObjectModule_ProvidesArrivalDetailsFactory(RequestObjectModule module, Provider<CTPassenger> ctPassengerProvider) {
        this.module = module;
        this.ctPassengerProvider = ctPassengerProvider;
    }

    @Override
    public ArrivalDetails get() {
        return providesArrivalDetails(this.module, this.ctPassengerProvider.get());
    }

    public static RequestObjectModule_ProvidesArrivalDetailsFactory create(RequestObjectModule module, Provider<CTPassenger> ctPassengerProvider) {
        return new RequestObjectModule_ProvidesArrivalDetailsFactory(module, ctPassengerProvider);
    }

    /**
     * Unlike most sibling factories, this returns the module's result as is, without passing it
     * through Preconditions.checkNotNullFromProvides.
     */
    public static ArrivalDetails providesArrivalDetails(RequestObjectModule instance, CTPassenger passenger) {
        // Because no null check is applied, callers of get() may receive null. No cast is needed,
        // since the module method already returns ArrivalDetails.
        return instance.providesArrivalDetails(passenger);
    }
}
