/*
 * Produces the payment URL String from an environment String and a GarnofenActivity, both pulled
 * from providers on each get() and passed to UrlModule. The result goes through i.f and is
 * returned as is, with no copy kept between calls. create() and the constructor take the same
 * three arguments in the same order.
 */
package garnofen.core.di.providers.api;

import garnofen.core.base.GarnofenActivity;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class UrlModule_ProvidesPaymentUrl$garnofen_core_releaseFactory implements d<String> {
    private final Provider<GarnofenActivity> garnofenActivityProvider;
    private final Provider<String> environmentProvider;
    private final UrlModule module;

    public UrlModule_ProvidesPaymentUrl$garnofen_core_releaseFactory(UrlModule module, Provider<String> environmentProvider, Provider<GarnofenActivity> garnofenActivityProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
        this.garnofenActivityProvider = garnofenActivityProvider;
    }

    public static UrlModule_ProvidesPaymentUrl$garnofen_core_releaseFactory create(UrlModule module, Provider<String> environmentProvider, Provider<GarnofenActivity> garnofenActivityProvider) {
        return new UrlModule_ProvidesPaymentUrl$garnofen_core_releaseFactory(module, environmentProvider, garnofenActivityProvider);
    }

    /**
     * Usable without a factory instance when the module, environment and activity are already at
     * hand.
     */
    public static String providesPaymentUrl$garnofen_core_release(UrlModule urlModule, String environment, GarnofenActivity garnofenActivity) {
        String url = urlModule.providesPaymentUrl$garnofen_core_release(environment, garnofenActivity);
        i.f(url);
        return url;
    }

    @Override // javax.inject.Provider
    public String get() {
        // The environment provider is called first, then the activity provider, following Java's
        // left-to-right argument evaluation.
        return providesPaymentUrl$garnofen_core_release(this.module, this.environmentProvider.get(), this.garnofenActivityProvider.get());
    }
}
