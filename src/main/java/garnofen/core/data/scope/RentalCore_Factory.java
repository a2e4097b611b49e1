/*
 * Creates RentalCore instances for Dagger from providers of the pickup and drop-off calendars, an
 * initial passenger age string and a promotion code type. get() resolves all four and passes them
 * by position to newInstance, which calls the RentalCore constructor.
 */
package garnofen.core.data.scope;

import garnofen.external.type.CTPromotionCodeType;

import java.util.GregorianCalendar;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RentalCore_Factory implements Factory {
  /**
   * Both calendar providers share the type GregorianCalendar, so swapping the pickup and drop-off
   * arguments in any call below would still compile; their order has to be kept by hand.
   */
  private final Provider<GregorianCalendar> mPickupDateTimeProvider;

  private final Provider<GregorianCalendar> mDropOffDateTimeProvider;

  private final Provider<String> initialPassengerAgeProvider;

  private final Provider<CTPromotionCodeType> promotionCodeTypeProvider;

  public RentalCore_Factory(Provider<GregorianCalendar> mPickupDateTimeProvider,
      Provider<GregorianCalendar> mDropOffDateTimeProvider,
      Provider<String> initialPassengerAgeProvider,
      Provider<CTPromotionCodeType> promotionCodeTypeProvider) {
    this.mPickupDateTimeProvider = mPickupDateTimeProvider;
    this.mDropOffDateTimeProvider = mDropOffDateTimeProvider;
    this.initialPassengerAgeProvider = initialPassengerAgeProvider;
    this.promotionCodeTypeProvider = promotionCodeTypeProvider;
  }

  /**
   * Resolves every provider on each call and produces a new RentalCore with the values current at
   * that moment.
   */
  @Override
  public RentalCore get() {
    return newInstance(mPickupDateTimeProvider.get(), mDropOffDateTimeProvider.get(), initialPassengerAgeProvider.get(), promotionCodeTypeProvider.get());
  }

  public static RentalCore_Factory create(
      Provider<GregorianCalendar> mPickupDateTimeProvider,
      Provider<GregorianCalendar> mDropOffDateTimeProvider,
      Provider<String> initialPassengerAgeProvider,
      Provider<CTPromotionCodeType> promotionCodeTypeProvider) {
    return new RentalCore_Factory(mPickupDateTimeProvider, mDropOffDateTimeProvider, initialPassengerAgeProvider, promotionCodeTypeProvider);
  }

  public static RentalCore newInstance(GregorianCalendar mPickupDateTime,
      GregorianCalendar mDropOffDateTime, String initialPassengerAge,
      CTPromotionCodeType promotionCodeType) {
    return new RentalCore(mPickupDateTime, mDropOffDateTime, initialPassengerAge, promotionCodeType);
  }
}
