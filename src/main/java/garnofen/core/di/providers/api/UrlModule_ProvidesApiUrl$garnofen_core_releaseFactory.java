/*
 * Yields the API URL String by passing the environment String from its provider to UrlModule each
 * time get() runs, with no caching. create() and the constructor are interchangeable ways to build
 * it, and the static method does the real lookup for get() and for direct callers.
 */
package garnofen.core.di.providers.api;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class UrlModule_ProvidesApiUrl$garnofen_core_releaseFactory implements d<String> {
    private final Provider<String> environmentProvider;
    private final UrlModule module;

    public UrlModule_ProvidesApiUrl$garnofen_core_releaseFactory(UrlModule module, Provider<String> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    public static UrlModule_ProvidesApiUrl$garnofen_core_releaseFactory create(UrlModule module, Provider<String> environmentProvider) {
        return new UrlModule_ProvidesApiUrl$garnofen_core_releaseFactory(module, environmentProvider);
    }

    public static String providesApiUrl$garnofen_core_release(UrlModule urlModule, String environment) {
        String url = urlModule.providesApiUrl$garnofen_core_release(environment);
        i.f(url);
        return url;
    }

    @Override // javax.inject.Provider
    public String get() {
        // A fresh environment value is read from the provider on every call.
        return providesApiUrl$garnofen_core_release(this.module, this.environmentProvider.get());
    }
}
