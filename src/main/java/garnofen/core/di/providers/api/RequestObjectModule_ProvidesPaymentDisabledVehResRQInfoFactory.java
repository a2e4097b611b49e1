/*
 * Builds the VehResRQInfo used by the payment-disabled reservation path by resolving arrival
 * details, a rental payment preference, a reference and TPA extensions. It hands all four to
 * module.providesPaymentDisabledVehResRQInfo. Its output type is the VehResRQInfo that the
 * payment-disabled VehicleReservationRQ factory takes. Construction only stores the providers, and
 * each get resolves all four again.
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

public final class RequestObjectModule_ProvidesPaymentDisabledVehResRQInfoFactory implements Factory<VehResRQInfo> {
  private final RequestObjectModule module;

  private final Provider<ArrivalDetails> arrivalDetailsProvider;

  private final Provider<RentalPaymentPref> rentalPaymentPrefProvider;

  private final Provider<Reference> referenceProvider;

  private final Provider<TPAExtensions> tpaExtensionsProvider;

  public RequestObjectModule_ProvidesPaymentDisabledVehResRQInfoFactory(RequestObjectModule module,
      Provider<ArrivalDetails> arrivalDetailsProvider,
      Provider<RentalPaymentPref> rentalPaymentPrefProvider, Provider<Reference> referenceProvider,
      Provider<TPAExtensions> tpaExtensionsProvider) {
    this.module = module;
    this.arrivalDetailsProvider = arrivalDetailsProvider;
    this.rentalPaymentPrefProvider = rentalPaymentPrefProvider;
    this.referenceProvider = referenceProvider;
    this.tpaExtensionsProvider = tpaExtensionsProvider;
  }

  @Override
  public VehResRQInfo get() {
    // Providers are asked left to right, arrival details first and TPA extensions last. All four
    // types differ, so a misordered constructor call fails to compile rather than mixing values.
    return providesPaymentDisabledVehResRQInfo(module, arrivalDetailsProvider.get(), rentalPaymentPrefProvider.get(), referenceProvider.get(), tpaExtensionsProvider.get());
  }

  public static RequestObjectModule_ProvidesPaymentDisabledVehResRQInfoFactory create(RequestObjectModule module,
      Provider<ArrivalDetails> arrivalDetailsProvider,
      Provider<RentalPaymentPref> rentalPaymentPrefProvider, Provider<Reference> referenceProvider,
      Provider<TPAExtensions> tpaExtensionsProvider) {
    return new RequestObjectModule_ProvidesPaymentDisabledVehResRQInfoFactory(module, arrivalDetailsProvider, rentalPaymentPrefProvider, referenceProvider, tpaExtensionsProvider);
  }

  /**
   * Parameter order here must match the module method: details, pref, reference, extensions.
   * Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static VehResRQInfo providesPaymentDisabledVehResRQInfo(RequestObjectModule module,
      ArrivalDetails details, RentalPaymentPref pref, Reference reference, TPAExtensions extensions) {
    return Preconditions.checkNotNullFromProvides(
        module.providesPaymentDisabledVehResRQInfo(details, pref, reference, extensions));
  }
}
