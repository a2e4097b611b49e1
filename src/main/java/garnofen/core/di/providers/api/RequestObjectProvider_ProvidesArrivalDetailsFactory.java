/*
 * Supplies ArrivalDetails by passing a CTPassenger from its provider to
 * RequestObjectProvider.providesArrivalDetails and returning the result directly.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.ArrivalDetails;
import garnofen.core.data.scope.CTPassenger;

import ge.b_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesArrivalDetailsFactory implements b_2<ArrivalDetails> {
    private final RequestObjectProvider module;
    private final Provider<CTPassenger> ctPassengerProvider;

    public RequestObjectProvider_ProvidesArrivalDetailsFactory(RequestObjectProvider module, Provider<CTPassenger> ctPassengerProvider) {
        this.module = module;
        this.ctPassengerProvider = ctPassengerProvider;
    }

    @Override
    public ArrivalDetails get() {
        // Unlike most factories here, the result is not passed through d_2.a, so a null from
        // providesArrivalDetails reaches the caller unchanged. Code that injects ArrivalDetails
        // must therefore handle null.
        return module.providesArrivalDetails(ctPassengerProvider.get());
    }

    public static b_2<ArrivalDetails> create(RequestObjectProvider module, Provider<CTPassenger> ctPassengerProvider) {
        return new RequestObjectProvider_ProvidesArrivalDetailsFactory(module, ctPassengerProvider);
    }
}
