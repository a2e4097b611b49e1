/*
 * Supplies a RentalPaymentPref on demand. Each get() asks the card provider for a
 * RentalPaymentCard and hands it to the module's providesRentalPaymentPref. That result goes with
 * a null-related message through d_2.a, and whatever d_2.a returns is returned. Nothing is cached,
 * so every call repeats both steps.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.RentalPaymentCard;
import garnofen.api.booking.models.rq.RentalPaymentPref;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesRentalPaymentPrefFactory implements b_2<RentalPaymentPref> {
  private final RequestObjectProvider module;

  private final Provider<RentalPaymentCard> paymentCardProvider;

  public RequestObjectProvider_ProvidesRentalPaymentPrefFactory(RequestObjectProvider module,
      Provider<RentalPaymentCard> paymentCardProvider) {
    this.module = module;
    this.paymentCardProvider = paymentCardProvider;
  }

  @Override
  public RentalPaymentPref get() {
    // The card is fetched here, not in the constructor, so a null provider or module only fails,
    // with a NullPointerException, once get() runs.
    return d_2.a(module.providesRentalPaymentPref(paymentCardProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<RentalPaymentPref> create(RequestObjectProvider module,
      Provider<RentalPaymentCard> paymentCardProvider) {
    return new RequestObjectProvider_ProvidesRentalPaymentPrefFactory(module, paymentCardProvider);
  }
}
