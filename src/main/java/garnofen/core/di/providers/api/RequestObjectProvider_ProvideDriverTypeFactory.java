/*
 * Supplies a DriverType by fetching a CTPassenger from its provider and handing it to
 * RequestObjectProvider.provideDriverType. The module's result is passed to d_2.a together with a
 * message saying a non-@Nullable @Provides method cannot return null, and whatever that returns is
 * the value handed out.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.DriverType;
import garnofen.core.data.scope.CTPassenger;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvideDriverTypeFactory implements b_2<DriverType> {
    private final RequestObjectProvider module;
    private final Provider<CTPassenger> ctPassengerProvider;

    public RequestObjectProvider_ProvideDriverTypeFactory(RequestObjectProvider module, Provider<CTPassenger> ctPassengerProvider) {
        this.module = module;
        this.ctPassengerProvider = ctPassengerProvider;
    }

    @Override
    public DriverType get() {
        // The passenger is looked up again on every get() call, so the binding behind
        // ctPassengerProvider decides whether the module sees a fresh or a shared instance.
        return d_2.a(module.provideDriverType(ctPassengerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<DriverType> create(RequestObjectProvider module, Provider<CTPassenger> ctPassengerProvider) {
        return new RequestObjectProvider_ProvideDriverTypeFactory(module, ctPassengerProvider);
    }
}
