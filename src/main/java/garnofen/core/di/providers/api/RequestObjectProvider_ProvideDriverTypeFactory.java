package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.DriverType;
import garnofen.core.data.scope.CTPassenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DriverType from the current CTPassenger through module.provideDriverType. It holds only
 * the module and the passenger provider.
 */
public final class RequestObjectProvider_ProvideDriverTypeFactory implements Factory<DriverType> {
    private final RequestObjectProvider module;
    private final Provider<CTPassenger> ctPassengerProvider;

    public RequestObjectProvider_ProvideDriverTypeFactory(RequestObjectProvider module, Provider<CTPassenger> ctPassengerProvider) {
        this.module = module;
        this.ctPassengerProvider = ctPassengerProvider;
    }

    @Override
    public DriverType get() {
        // The passenger is fetched on every call, not at construction, so each get() uses whatever
        // CTPassenger the provider yields then.
        return Preconditions.checkNotNull(module.provideDriverType(ctPassengerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DriverType> create(RequestObjectProvider module, Provider<CTPassenger> ctPassengerProvider) {
        return new RequestObjectProvider_ProvideDriverTypeFactory(module, ctPassengerProvider);
    }
}
