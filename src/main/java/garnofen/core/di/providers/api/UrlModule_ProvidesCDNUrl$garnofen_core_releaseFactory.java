/*
 * Builds the CDN URL by pairing a fixed UrlModule with an activity provider, both final and set
 * only in the constructor, which create() simply calls. The static method is where the module is
 * invoked and its result passed to i.f, so get() and outside callers go through the same path.
 */
package garnofen.core.di.providers.api;

import garnofen.core.base.GarnofenActivity;

import javax.inject.Provider;

import k8.d;
import k8.i;

/**
 * Supplies the CDN URL String from the current GarnofenActivity. Each get() calls the module
 * anew.
 */
public final class UrlModule_ProvidesCDNUrl$garnofen_core_releaseFactory implements d<String> {
    private final Provider<GarnofenActivity> garnofenActivityProvider;
    private final UrlModule module;

    public UrlModule_ProvidesCDNUrl$garnofen_core_releaseFactory(UrlModule module, Provider<GarnofenActivity> garnofenActivityProvider) {
        this.module = module;
        this.garnofenActivityProvider = garnofenActivityProvider;
    }

    public static UrlModule_ProvidesCDNUrl$garnofen_core_releaseFactory create(UrlModule module, Provider<GarnofenActivity> garnofenActivityProvider) {
        return new UrlModule_ProvidesCDNUrl$garnofen_core_releaseFactory(module, garnofenActivityProvider);
    }

    public static String providesCDNUrl$garnofen_core_release(UrlModule urlModule, GarnofenActivity garnofenActivity) {
        String url = urlModule.providesCDNUrl$garnofen_core_release(garnofenActivity);
        i.f(url);
        return url;
    }

    @Override // javax.inject.Provider
    public String get() {
        // The activity is fetched from its provider inside the argument list, before the module is
        // called.
        return providesCDNUrl$garnofen_core_release(this.module, this.garnofenActivityProvider.get());
    }
}
