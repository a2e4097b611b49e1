/*
 * Supplies a VehResRQInfo by combining ArrivalDetails, a RentalPaymentPref, a Reference and
 * TPAExtensions through RequestObjectModule.providesPaymentEnabledVehResRQInfo. The constructor
 * and create only store the module and the four providers. Each get() resolves them in that order
 * and passes the values straight to the static helper.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.ArrivalDetails;
import garnofen.api.booking.models.rq.Reference;
import garnofen.api.booking.models.rq.RentalPaymentPref;
import garnofen.api.booking.models.rq.TPAExtensions;
import garnofen.api.booking.models.rq.VehResRQInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory implements Factory<VehResRQInfo> {
    private final RequestObjectModule module;
    private final Provider<ArrivalDetails> arrivalDetailsProvider;
    private final Provider<RentalPaymentPref> rentalPaymentPrefProvider;
    private final Provider<Reference> referenceProvider;
    private final Provider<TPAExtensions> tpaExtensionsProvider;

    public RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory(RequestObjectModule module, Provider<ArrivalDetails> arrivalDetailsProvider, Provider<RentalPaymentPref> rentalPaymentPrefProvider, Provider<Reference> referenceProvider, Provider<TPAExtensions> tpaExtensionsProvider) {
        this.module = module;
        this.arrivalDetailsProvider = arrivalDetailsProvider;
        this.rentalPaymentPrefProvider = rentalPaymentPrefProvider;
        this.referenceProvider = referenceProvider;
        this.tpaExtensionsProvider = tpaExtensionsProvider;
    }

    @Override
    public VehResRQInfo get() {
        // Java evaluates the arguments left to right, so the arrival details provider runs first
        // and the TPAExtensions provider runs last. If any provider throws, the later ones are not
        // reached and no VehResRQInfo is built.
        return providesPaymentEnabledVehResRQInfo(this.module, this.arrivalDetailsProvider.get(), this.rentalPaymentPrefProvider.get(), this.referenceProvider.get(), this.tpaExtensionsProvider.get());
    }

    public static RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory create(RequestObjectModule module, Provider<ArrivalDetails> arrivalDetailsProvider, Provider<RentalPaymentPref> rentalPaymentPrefProvider, Provider<Reference> referenceProvider, Provider<TPAExtensions> tpaExtensionsProvider) {
        return new RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory(module, arrivalDetailsProvider, rentalPaymentPrefProvider, referenceProvider, tpaExtensionsProvider);
    }

    /**
     * Returns the module's result after passing it through Preconditions.checkNotNullFromProvides.
     */
    public static VehResRQInfo providesPaymentEnabledVehResRQInfo(RequestObjectModule instance, ArrivalDetails arrivalDetails, RentalPaymentPref paymentPref, Reference simpleReference, TPAExtensions tpaExtensions) {
        // The names paymentPref and simpleReference differ from the field names, but the values
        // are forwarded to the module in the order received.
        return Preconditions.checkNotNullFromProvides(instance.providesPaymentEnabledVehResRQInfo(arrivalDetails, paymentPref, simpleReference, tpaExtensions));
    }
}
