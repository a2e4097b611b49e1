/*
 * Builds the VehResRQInfo that the module names payment-enabled from arrival details, payment
 * preference, reference and TPA extensions, passing them to
 * RequestObjectProvider.providesPaymentEnabledVehResRQInfo. Apart from that method, it takes and
 * uses the same four provider types as the payment-disabled info factory. Swapping one factory for
 * the other therefore changes only which module method builds the object. No value is held between
 * get() calls, so every call reads all four providers again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.ArrivalDetails;
import garnofen.api.booking.models.rq.Reference;
import garnofen.api.booking.models.rq.RentalPaymentPref;
import garnofen.api.booking.models.rq.TPAExtensions;
import garnofen.api.booking.models.rq.VehResRQInfo;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesPaymentEnabledVehResRQInfoFactory implements Factory<VehResRQInfo> {
  private final RequestObjectProvider module;

  private final Provider<ArrivalDetails> arrivalDetailsProvider;

  private final Provider<RentalPaymentPref> rentalPaymentPrefProvider;

  private final Provider<Reference> referenceProvider;

  private final Provider<TPAExtensions> tpaExtensionsProvider;

  public RequestObjectProvider_ProvidesPaymentEnabledVehResRQInfoFactory(
      RequestObjectProvider module, Provider<ArrivalDetails> arrivalDetailsProvider,
      Provider<RentalPaymentPref> rentalPaymentPrefProvider,
      Provider<Reference> referenceProvider, Provider<TPAExtensions> tpaExtensionsProvider) {
    this.module = module;
    this.arrivalDetailsProvider = arrivalDetailsProvider;
    this.rentalPaymentPrefProvider = rentalPaymentPrefProvider;
    this.referenceProvider = referenceProvider;
    this.tpaExtensionsProvider = tpaExtensionsProvider;
  }

  @Override
  public VehResRQInfo get() {
    // Arrival details are read first and TPA extensions last, following left-to-right argument
    // evaluation, before the module result is checked with Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesPaymentEnabledVehResRQInfo(arrivalDetailsProvider.get(), rentalPaymentPrefProvider.get(), referenceProvider.get(), tpaExtensionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehResRQInfo> create(RequestObjectProvider module,
      Provider<ArrivalDetails> arrivalDetailsProvider,
      Provider<RentalPaymentPref> rentalPaymentPrefProvider,
      Provider<Reference> referenceProvider, Provider<TPAExtensions> tpaExtensionsProvider) {
    return new RequestObjectProvider_ProvidesPaymentEnabledVehResRQInfoFactory(module, arrivalDetailsProvider, rentalPaymentPrefProvider, referenceProvider, tpaExtensionsProvider);
  }

}
