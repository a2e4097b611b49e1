/*
 * Supplies a RentalPaymentPref by passing the RentalPaymentCard from paymentCardProvider to
 * RequestObjectModule.providesRentalPaymentPref. Each get() resolves the card before calling the
 * module. A null result fails in checkNotNullFromProvides with a NullPointerException.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.RentalPaymentCard;
import garnofen.api.booking.models.rq.RentalPaymentPref;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesRentalPaymentPrefFactory implements Factory<RentalPaymentPref> {
    private final RequestObjectModule module;
    private final Provider<RentalPaymentCard> paymentCardProvider;

    public RequestObjectModule_ProvidesRentalPaymentPrefFactory(RequestObjectModule module, Provider<RentalPaymentCard> paymentCardProvider) {
        this.module = module;
        this.paymentCardProvider = paymentCardProvider;
    }

    @Override
    public RentalPaymentPref get() {
        // If the card provider throws, the module method is never called and no preference is
        // produced.
        return providesRentalPaymentPref(this.module, this.paymentCardProvider.get());
    }

    public static RequestObjectModule_ProvidesRentalPaymentPrefFactory create(RequestObjectModule module, Provider<RentalPaymentCard> paymentCardProvider) {
        return new RequestObjectModule_ProvidesRentalPaymentPrefFactory(module, paymentCardProvider);
    }

    public static RentalPaymentPref providesRentalPaymentPref(RequestObjectModule instance, RentalPaymentCard paymentCard) {
        return Preconditions.checkNotNullFromProvides(instance.providesRentalPaymentPref(paymentCard));
    }
}
