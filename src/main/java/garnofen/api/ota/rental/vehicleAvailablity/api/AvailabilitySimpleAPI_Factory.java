/*
 * Builds an AvailabilitySimpleAPI from thirteen request inputs, each held behind its own provider.
 * get reads all of them in constructor order and passes the values to newInstance, which does
 * nothing but call the constructor. create gives a reusable factory, and newInstance gives a
 * single instance from plain values.
 */
package garnofen.api.ota.rental.vehicleAvailablity.api;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.scope.Location;
import garnofen.external.type.CTPromotionCodeType;
import garnofen.external.type.CTSdkEnvironment;

import java.util.GregorianCalendar;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AvailabilitySimpleAPI_Factory implements Factory {
  /**
   * Six of the thirteen providers yield Strings, so the compiler cannot catch a mix-up between
   * them; every parameter list here must keep the same order as the AvailabilitySimpleAPI
   * constructor.
   */
  private final Provider<String> languageProvider;

  private final Provider<String> countryProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> currencyProvider;

  /**
   * Age arrives as a String, not a number, and is passed on unparsed.
   */
  private final Provider<String> ageProvider;

  /**
   * The pickup and drop-off calendars share a type, as do the two locations below, so only their
   * position tells them apart.
   */
  private final Provider<GregorianCalendar> pickupDateTimeProvider;

  private final Provider<GregorianCalendar> dropOffDateTimeProvider;

  private final Provider<Location> pickupLocationProvider;

  private final Provider<Location> returnLocationProvider;

  private final Provider<CTSdkEnvironment> ctSdkEnvironmentProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<String> pinnedVehicleRefIdProvider;

  private final Provider<CTPromotionCodeType> promotionCodeTypeProvider;

  @Override
  public AvailabilitySimpleAPI get() {
    return newInstance(
        languageProvider.get(),
        countryProvider.get(),
        clientIdProvider.get(),
        currencyProvider.get(),
        ageProvider.get(),
        pickupDateTimeProvider.get(),
        dropOffDateTimeProvider.get(),
        pickupLocationProvider.get(),
        returnLocationProvider.get(),
        ctSdkEnvironmentProvider.get(),
        engineProvider.get(),
        pinnedVehicleRefIdProvider.get(),
        promotionCodeTypeProvider.get());
  }

  public AvailabilitySimpleAPI_Factory(
      Provider<String> languageProvider,
      Provider<String> countryProvider,
      Provider<String> clientIdProvider,
      Provider<String> currencyProvider,
      Provider<String> ageProvider,
      Provider<GregorianCalendar> pickupDateTimeProvider,
      Provider<GregorianCalendar> dropOffDateTimeProvider,
      Provider<Location> pickupLocationProvider,
      Provider<Location> returnLocationProvider,
      Provider<CTSdkEnvironment> ctSdkEnvironmentProvider,
      Provider<Engine> engineProvider,
      Provider<String> pinnedVehicleRefIdProvider,
      Provider<CTPromotionCodeType> promotionCodeTypeProvider) {
    this.languageProvider = languageProvider;
    this.countryProvider = countryProvider;
    this.clientIdProvider = clientIdProvider;
    this.currencyProvider = currencyProvider;
    this.ageProvider = ageProvider;
    this.pickupDateTimeProvider = pickupDateTimeProvider;
    this.dropOffDateTimeProvider = dropOffDateTimeProvider;
    this.pickupLocationProvider = pickupLocationProvider;
    this.returnLocationProvider = returnLocationProvider;
    this.ctSdkEnvironmentProvider = ctSdkEnvironmentProvider;
    this.engineProvider = engineProvider;
    this.pinnedVehicleRefIdProvider = pinnedVehicleRefIdProvider;
    this.promotionCodeTypeProvider = promotionCodeTypeProvider;
  }

  /**
   * Same as calling the constructor; it lets callers build the factory through a static method.
   */
  public static AvailabilitySimpleAPI_Factory create(
      Provider<String> languageProvider,
      Provider<String> countryProvider,
      Provider<String> clientIdProvider,
      Provider<String> currencyProvider,
      Provider<String> ageProvider,
      Provider<GregorianCalendar> pickupDateTimeProvider,
      Provider<GregorianCalendar> dropOffDateTimeProvider,
      Provider<Location> pickupLocationProvider,
      Provider<Location> returnLocationProvider,
      Provider<CTSdkEnvironment> ctSdkEnvironmentProvider,
      Provider<Engine> engineProvider,
      Provider<String> pinnedVehicleRefIdProvider,
      Provider<CTPromotionCodeType> promotionCodeTypeProvider) {
    return new AvailabilitySimpleAPI_Factory(
        languageProvider,
        countryProvider,
        clientIdProvider,
        currencyProvider,
        ageProvider,
        pickupDateTimeProvider,
        dropOffDateTimeProvider,
        pickupLocationProvider,
        returnLocationProvider,
        ctSdkEnvironmentProvider,
        engineProvider,
        pinnedVehicleRefIdProvider,
        promotionCodeTypeProvider);
  }

  /**
   * Builds an instance from plain values without any provider; a null argument reaches the
   * constructor unchanged.
   */
  public static AvailabilitySimpleAPI newInstance(
      String language,
      String country,
      String clientId,
      String currency,
      String age,
      GregorianCalendar pickupDateTime,
      GregorianCalendar dropOffDateTime,
      Location pickupLocation,
      Location returnLocation,
      CTSdkEnvironment ctSdkEnvironment,
      Engine engine,
      String pinnedVehicleRefId,
      CTPromotionCodeType promotionCodeType) {
    return new AvailabilitySimpleAPI(
        language,
        country,
        clientId,
        currency,
        age,
        pickupDateTime,
        dropOffDateTime,
        pickupLocation,
        returnLocation,
        ctSdkEnvironment,
        engine,
        pinnedVehicleRefId,
        promotionCodeType);
  }
}
