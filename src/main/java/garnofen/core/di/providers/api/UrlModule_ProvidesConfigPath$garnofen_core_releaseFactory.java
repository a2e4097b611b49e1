/*
 * Yields the config path String, which UrlModule computes from an environment String and a
 * GarnofenActivity, each read from its own provider. get() fetches both and forwards them to the
 * static method, which calls the module and hands the result to i.f before returning it. Nothing
 * is cached, so every get() repeats all three calls.
 */
package garnofen.core.di.providers.api;

import garnofen.core.base.GarnofenActivity;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class UrlModule_ProvidesConfigPath$garnofen_core_releaseFactory implements d<String> {
    private final Provider<GarnofenActivity> garnofenActivityProvider;
    private final Provider<String> environmentProvider;
    private final UrlModule module;

    public UrlModule_ProvidesConfigPath$garnofen_core_releaseFactory(UrlModule module, Provider<String> environmentProvider, Provider<GarnofenActivity> garnofenActivityProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
        this.garnofenActivityProvider = garnofenActivityProvider;
    }

    public static UrlModule_ProvidesConfigPath$garnofen_core_releaseFactory create(UrlModule module, Provider<String> environmentProvider, Provider<GarnofenActivity> garnofenActivityProvider) {
        return new UrlModule_ProvidesConfigPath$garnofen_core_releaseFactory(module, environmentProvider, garnofenActivityProvider);
    }

    /**
     * The argument order is environment then activity, matching the constructor and create().
     */
    public static String providesConfigPath$garnofen_core_release(UrlModule urlModule, String environment, GarnofenActivity garnofenActivity) {
        String path = urlModule.providesConfigPath$garnofen_core_release(environment, garnofenActivity);
        i.f(path);
        return path;
    }

    @Override // javax.inject.Provider
    public String get() {
        // Java evaluates arguments left to right, so the environment provider is queried before
        // the activity provider.
        return providesConfigPath$garnofen_core_release(this.module, this.environmentProvider.get(), this.garnofenActivityProvider.get());
    }
}
