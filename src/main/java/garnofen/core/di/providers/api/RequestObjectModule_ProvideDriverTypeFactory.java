/*
 * Produces a booking-request DriverType from a RentalCore by calling provideDriverType on the
 * RequestObjectModule instance held by the factory, then null-checks the result.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.DriverType;
import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvideDriverTypeFactory implements Factory {
    private final Provider<RentalCore> rentalCoreProvider;
    /**
     * This factory needs a module instance, because the module method is called on an object
     * rather than on a static INSTANCE as in the ApiModule factories.
     */
    private final RequestObjectModule module;

    public RequestObjectModule_ProvideDriverTypeFactory(RequestObjectModule module, Provider<RentalCore> rentalCoreProvider) {
        this.module = module;
        this.rentalCoreProvider = rentalCoreProvider;
    }

    @Override
    public DriverType get() {
        return provideDriverType(this.module, this.rentalCoreProvider.get());
    }

    public static RequestObjectModule_ProvideDriverTypeFactory create(RequestObjectModule module, Provider<RentalCore> rentalCoreProvider) {
        return new RequestObjectModule_ProvideDriverTypeFactory(module, rentalCoreProvider);
    }

    public static DriverType provideDriverType(RequestObjectModule instance, RentalCore rentalCore) {
        // A null DriverType from the module makes checkNotNullFromProvides throw a
        // NullPointerException.
        return (DriverType) Preconditions.checkNotNullFromProvides(instance.provideDriverType(rentalCore));
    }
}
