/*
 * Produces a Pos by handing Settings, a client id String, an order id String and the Engine to
 * RequestObjectProvider.providesPos on each get(), with no result kept between calls.
 */
package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesPosFactory implements Factory<Pos> {
  private final RequestObjectProvider module;

  private final Provider<Settings> settingsProvider;

  /**
   * The client id and order id providers share the type Provider<String>, so swapping them in the
   * constructor or create still compiles but sends each id into the other's slot.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<Engine> engineProvider;

  public RequestObjectProvider_ProvidesPosFactory(RequestObjectProvider module,
      Provider<Settings> settingsProvider, Provider<String> clientIdProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.clientIdProvider = clientIdProvider;
    this.orderIdProvider = orderIdProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public Pos get() {
    // Settings, client id, order id and Engine are read in that order before the module runs, and
    // its result goes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesPos(settingsProvider.get(), clientIdProvider.get(), orderIdProvider.get(), engineProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Pos> create(RequestObjectProvider module,
      Provider<Settings> settingsProvider, Provider<String> clientIdProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider) {
    return new RequestObjectProvider_ProvidesPosFactory(module, settingsProvider, clientIdProvider, orderIdProvider, engineProvider);
  }

}
