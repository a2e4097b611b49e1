/*
 * Supplies VehAvailRQInfo from a loyalty-program ID string, an Engine and the Settings. Each get()
 * queries the three providers left to right and passes the values to the module's
 * providesVehAvailRQInfo. It returns what d_2.a yields for that result and the message. No value
 * is kept between calls.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesVehAvailRQInfoFactory implements b_2<VehAvailRQInfo> {
  private final RequestObjectProvider module;

  /**
   * It is typed only as String, so any Provider<String> is accepted here. Whoever builds this
   * factory must pass the one meant for the loyalty-program ID.
   */
  private final Provider<String> loyaltyProgramIdProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<Settings> settingsProvider;

  public RequestObjectProvider_ProvidesVehAvailRQInfoFactory(RequestObjectProvider module,
      Provider<String> loyaltyProgramIdProvider, Provider<Engine> engineProvider,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.loyaltyProgramIdProvider = loyaltyProgramIdProvider;
    this.engineProvider = engineProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VehAvailRQInfo get() {
    // An exception from any provider or from the module leaves get() before d_2.a is reached, so
    // no partial VehAvailRQInfo is produced.
    return d_2.a(module.providesVehAvailRQInfo(loyaltyProgramIdProvider.get(), engineProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<VehAvailRQInfo> create(RequestObjectProvider module,
      Provider<String> loyaltyProgramIdProvider, Provider<Engine> engineProvider,
      Provider<Settings> settingsProvider) {
    return new RequestObjectProvider_ProvidesVehAvailRQInfoFactory(module, loyaltyProgramIdProvider, engineProvider, settingsProvider);
  }
}
