/*
 * Produces a CoveredTraveler from Settings. It fetches a Settings instance, passes it to
 * RequestObjectProvider.providesCoveredTraveler, and routes the result through d_2.a with the
 * non-@Nullable message.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTraveler;
import garnofen.core.data.Settings;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesCoveredTravelerFactory implements b_2<CoveredTraveler> {
    private final RequestObjectProvider module;
    private final Provider<Settings> settingsProvider;

    public RequestObjectProvider_ProvidesCoveredTravelerFactory(RequestObjectProvider module, Provider<Settings> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public CoveredTraveler get() {
        // Settings is resolved on every get() call rather than once at construction, so changes in
        // the Settings binding reach each new CoveredTraveler.
        return d_2.a(module.providesCoveredTraveler(settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<CoveredTraveler> create(RequestObjectProvider module, Provider<Settings> settingsProvider) {
        return new RequestObjectProvider_ProvidesCoveredTravelerFactory(module, settingsProvider);
    }
}
