/*
 * Supplies a RentalPaymentCard from RequestObjectModule.providesPaymentCard, passing the String
 * drawn from typeProvider each time get() runs.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.RentalPaymentCard;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPaymentCardFactory implements Factory<RentalPaymentCard> {
    private final RequestObjectModule module;
    private final Provider<String> typeProvider;

    public RequestObjectModule_ProvidesPaymentCardFactory(RequestObjectModule module, Provider<String> typeProvider) {
        this.module = module;
        this.typeProvider = typeProvider;
    }

    @Override
    public RentalPaymentCard get() {
        return providesPaymentCard(this.module, this.typeProvider.get());
    }

    public static RequestObjectModule_ProvidesPaymentCardFactory create(RequestObjectModule module, Provider<String> typeProvider) {
        return new RequestObjectModule_ProvidesPaymentCardFactory(module, typeProvider);
    }

    public static RentalPaymentCard providesPaymentCard(RequestObjectModule instance, String type) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
        // callers never receive a null card from here.
        return Preconditions.checkNotNullFromProvides(instance.providesPaymentCard(type));
    }
}
