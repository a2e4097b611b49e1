/*
 * Fills thirteen fields of a LoadingInteractor that already exists, using providers captured at
 * construction. The static create and the public constructor take the same providers in the same
 * order and only store them, so nothing is resolved until injectMembers runs. Twelve fields
 * receive the value returned by get at injection time. The ipToCountryRQ field receives the
 * provider itself, so the interactor resolves that one later. Calling injectMembers again asks
 * every provider anew and overwrites all thirteen fields.
 */
package garnofen.core.ui.modules.loading.interactor;

import garnofen.api.cdn.api.LanguagesAPI;
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.api.ota.common.locations.api.LocationsAPI;
import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.CoreInterface;
import garnofen.core.data.scope.Engine;
import garnofen.core.ui.modules.loading.LoadingRouterInterface;
import garnofen.core.utils.Reporting;

import gd.MembersInjector;

import javax.inject.Provider;

public final class LoadingInteractor_MembersInjector implements MembersInjector<LoadingInteractor> {
  private final Provider<LanguagesAPI> languagesAPIProvider;

  private final Provider<LoadingRouterInterface> loadingRouterInterfaceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<IpToCountryRQ> ipToCountryRQProvider;

  private final Provider<LocationsAPI> newLocationsAPIProvider;

  /**
   * The three String providers share one type, so only their position tells them apart. Swapping
   * two of them in a call to create or the constructor still compiles and puts, for example, the
   * pickup location id into the dropoff field.
   */
  private final Provider<String> pickupLocationProvider;

  private final Provider<String> pickupLocationIdProvider;

  private final Provider<String> dropoffLocationIdProvider;

  private final Provider<CoreInterface> coreProvider;

  private final Provider<CTPassenger> ctPassengerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Reporting> reportingProvider;

  /**
   * Each provider is stored unchanged and none is called here, so a provider can be passed in
   * before its value exists, as long as it can answer when injectMembers runs.
   */
  public LoadingInteractor_MembersInjector(
      Provider<LanguagesAPI> languagesAPIProvider,
      Provider<LoadingRouterInterface> loadingRouterInterfaceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<Engine> engineProvider,
      Provider<IpToCountryRQ> ipToCountryRQProvider,
      Provider<LocationsAPI> newLocationsAPIProvider,
      Provider<String> pickupLocationProvider,
      Provider<String> pickupLocationIdProvider,
      Provider<String> dropoffLocationIdProvider,
      Provider<CoreInterface> coreProvider,
      Provider<CTPassenger> ctPassengerProvider,
      Provider<Settings> settingsProvider,
      Provider<Reporting> reportingProvider) {
    this.languagesAPIProvider = languagesAPIProvider;
    this.loadingRouterInterfaceProvider = loadingRouterInterfaceProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.engineProvider = engineProvider;
    this.ipToCountryRQProvider = ipToCountryRQProvider;
    this.newLocationsAPIProvider = newLocationsAPIProvider;
    this.pickupLocationProvider = pickupLocationProvider;
    this.pickupLocationIdProvider = pickupLocationIdProvider;
    this.dropoffLocationIdProvider = dropoffLocationIdProvider;
    this.coreProvider = coreProvider;
    this.ctPassengerProvider = ctPassengerProvider;
    this.settingsProvider = settingsProvider;
    this.reportingProvider = reportingProvider;
  }

  /**
   * Takes the same parameters as the constructor in the same order and returns the interface type,
   * so callers need not depend on this concrete class.
   */
  public static MembersInjector<LoadingInteractor> create(
      Provider<LanguagesAPI> languagesAPIProvider,
      Provider<LoadingRouterInterface> loadingRouterInterfaceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<Engine> engineProvider,
      Provider<IpToCountryRQ> ipToCountryRQProvider,
      Provider<LocationsAPI> newLocationsAPIProvider,
      Provider<String> pickupLocationProvider,
      Provider<String> pickupLocationIdProvider,
      Provider<String> dropoffLocationIdProvider,
      Provider<CoreInterface> coreProvider,
      Provider<CTPassenger> ctPassengerProvider,
      Provider<Settings> settingsProvider,
      Provider<Reporting> reportingProvider) {
    return new LoadingInteractor_MembersInjector(
        languagesAPIProvider,
        loadingRouterInterfaceProvider,
        commonServiceProvider,
        engineProvider,
        ipToCountryRQProvider,
        newLocationsAPIProvider,
        pickupLocationProvider,
        pickupLocationIdProvider,
        dropoffLocationIdProvider,
        coreProvider,
        ctPassengerProvider,
        settingsProvider,
        reportingProvider);
  }

  @Override
  public void injectMembers(LoadingInteractor instance) {
    // This check runs before any get call, so a null target never triggers work in a provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so LoadingInteractor must keep them non-private and in this
    // package. The get calls run top to bottom. If one throws, the fields above it already hold
    // new values and the fields below it are left as they were.
    instance.languagesAPI = languagesAPIProvider.get();
    instance.loadingRouterInterface = loadingRouterInterfaceProvider.get();
    instance.commonService = commonServiceProvider.get();
    instance.engine = engineProvider.get();
    // The provider object is stored rather than its value, so the interactor gets an IpToCountryRQ
    // only when it calls get on this field itself, each time it does so.
    instance.ipToCountryRQ = ipToCountryRQProvider;
    instance.newLocationsAPI = newLocationsAPIProvider.get();
    instance.pickupLocation = pickupLocationProvider.get();
    instance.pickupLocationId = pickupLocationIdProvider.get();
    instance.dropoffLocationId = dropoffLocationIdProvider.get();
    instance.core = coreProvider.get();
    instance.ctPassenger = ctPassengerProvider.get();
    instance.settings = settingsProvider.get();
    instance.reporting = reportingProvider.get();
  }
}
