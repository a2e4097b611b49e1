/*
 * Supplies a RentalPaymentCard by reading one Boolean from nativePaymentProvider and passing it as
 * a primitive to RequestObjectProvider.providesPaymentCard on every get().
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.RentalPaymentCard;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesPaymentCardFactory implements Factory<RentalPaymentCard> {
  private final RequestObjectProvider module;

  private final Provider<Boolean> nativePaymentProvider;

  public RequestObjectProvider_ProvidesPaymentCardFactory(RequestObjectProvider module,
      Provider<Boolean> nativePaymentProvider) {
    this.module = module;
    this.nativePaymentProvider = nativePaymentProvider;
  }

  @Override
  public RentalPaymentCard get() {
    // booleanValue() unboxes the provider's Boolean, so a null from nativePaymentProvider throws a
    // NullPointerException before the module method is reached.
    return Preconditions.checkNotNull(
        module.providesPaymentCard(nativePaymentProvider.get().booleanValue()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RentalPaymentCard> create(RequestObjectProvider module,
      Provider<Boolean> nativePaymentProvider) {
    return new RequestObjectProvider_ProvidesPaymentCardFactory(module, nativePaymentProvider);
  }

}
