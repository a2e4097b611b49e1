/*
 * Supplies a Pos from RequestObjectModule.providesPos using Settings, a client id, an order id and
 * an Engine. Each get() resolves the four providers in that order. The static helper turns a null
 * module result into a NullPointerException.
 */
package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPosFactory implements Factory<Pos> {
    private final RequestObjectModule module;
    private final Provider<Settings> settingsProvider;
    /**
     * clientIdProvider and orderIdProvider share the type Provider<String>, so only their position
     * in the argument list keeps them apart, and a swap compiles.
     */
    private final Provider<String> clientIdProvider;
    private final Provider<String> orderIdProvider;
    private final Provider<Engine> engineProvider;

    public RequestObjectModule_ProvidesPosFactory(RequestObjectModule module, Provider<Settings> settingsProvider, Provider<String> clientIdProvider, Provider<String> orderIdProvider, Provider<Engine> engineProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.clientIdProvider = clientIdProvider;
        this.orderIdProvider = orderIdProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public Pos get() {
        // Settings is read first and the Engine last on every call, and no Pos is kept between
        // calls.
        return providesPos(this.module, this.settingsProvider.get(), this.clientIdProvider.get(), this.orderIdProvider.get(), this.engineProvider.get());
    }

    public static RequestObjectModule_ProvidesPosFactory create(RequestObjectModule module, Provider<Settings> settingsProvider, Provider<String> clientIdProvider, Provider<String> orderIdProvider, Provider<Engine> engineProvider) {
        return new RequestObjectModule_ProvidesPosFactory(module, settingsProvider, clientIdProvider, orderIdProvider, engineProvider);
    }

    public static Pos providesPos(RequestObjectModule instance, Settings settings, String clientId, String orderId, Engine engine) {
        return Preconditions.checkNotNullFromProvides(instance.providesPos(settings, clientId, orderId, engine));
    }
}
