/*
 * Builds a VehAvailRQInfo from an Engine, the Settings and a RentalCore by delegating to
 * RequestObjectModule.providesVehAvailRQInfo. get() reads the three providers in order, engine
 * first, then hands the values to the static proxy, which rejects a null result. The factory holds
 * no state beyond the module and its providers, so each get() produces whatever the module method
 * returns at that moment.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesVehAvailRQInfoFactory implements Factory {
  private final RequestObjectModule module;

  private final Provider<Engine> engineProvider;

  /**
   * Settings is read at each get(), not when the factory is built, so later changes seen by this
   * provider reach the next request object.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<RentalCore> rentalCoreProvider;

  public RequestObjectModule_ProvidesVehAvailRQInfoFactory(
      RequestObjectModule module,
      Provider<Engine> engineProvider,
      Provider<Settings> settingsProvider,
      Provider<RentalCore> rentalCoreProvider) {
    this.module = module;
    this.engineProvider = engineProvider;
    this.settingsProvider = settingsProvider;
    this.rentalCoreProvider = rentalCoreProvider;
  }

  @Override
  public VehAvailRQInfo get() {
    // With the module reference included, four values go to the proxy. A null module fails here
    // with a NullPointerException when the instance method is called.
    return providesVehAvailRQInfo(
        module, engineProvider.get(), settingsProvider.get(), rentalCoreProvider.get());
  }

  public static RequestObjectModule_ProvidesVehAvailRQInfoFactory create(
      RequestObjectModule module,
      Provider<Engine> engineProvider,
      Provider<Settings> settingsProvider,
      Provider<RentalCore> rentalCoreProvider) {
    return new RequestObjectModule_ProvidesVehAvailRQInfoFactory(
        module, engineProvider, settingsProvider, rentalCoreProvider);
  }

  /**
   * Proxies {@link RequestObjectModule#providesVehAvailRQInfo}.
   */
  public static VehAvailRQInfo providesVehAvailRQInfo(
      RequestObjectModule instance,
      Engine engine,
      Settings settings,
      RentalCore rentalCore) {
    // The cast fails with ClassCastException unless Preconditions.checkNotNullFromProvides returns a VehAvailRQInfo.
    return (VehAvailRQInfo) Preconditions.checkNotNullFromProvides(
        instance.providesVehAvailRQInfo(engine, settings, rentalCore));
  }
}
