/*
 * Builds an IpToCountryRQ from a String target, Settings, a Pos and an Engine. These are pulled
 * from providers in that order and passed to RequestObjectProvider.providesIpToCountryRQ, and the
 * result goes through d_2.a with the non-@Nullable message. Each get() builds a new request from
 * freshly resolved inputs.
 */
package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesIpToCountryRQFactory implements b_2<IpToCountryRQ> {
    private final RequestObjectProvider module;
    /**
     * A bare String provider. The class cannot tell which String binding it receives, so whoever
     * calls create must supply the one holding the target.
     */
    private final Provider<String> apiTargetProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<Pos> posProvider;
    private final Provider<Engine> engineProvider;

    public RequestObjectProvider_ProvidesIpToCountryRQFactory(RequestObjectProvider module, Provider<String> apiTargetProvider, Provider<Settings> settingsProvider, Provider<Pos> posProvider, Provider<Engine> engineProvider) {
        this.module = module;
        this.apiTargetProvider = apiTargetProvider;
        this.settingsProvider = settingsProvider;
        this.posProvider = posProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public IpToCountryRQ get() {
        // The four lookups happen left to right before the module is called; an exception in any
        // of them stops the rest and no request is built.
        return d_2.a(module.providesIpToCountryRQ(apiTargetProvider.get(), settingsProvider.get(), posProvider.get(), engineProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a new factory per call, storing the module and the four providers in the same order
     * the constructor expects.
     */
    public static b_2<IpToCountryRQ> create(RequestObjectProvider module, Provider<String> apiTargetProvider, Provider<Settings> settingsProvider, Provider<Pos> posProvider, Provider<Engine> engineProvider) {
        return new RequestObjectProvider_ProvidesIpToCountryRQFactory(module, apiTargetProvider, settingsProvider, posProvider, engineProvider);
    }
}
