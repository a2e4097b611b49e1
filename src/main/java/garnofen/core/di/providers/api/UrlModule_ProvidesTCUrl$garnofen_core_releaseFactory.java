/*
 * Holds a UrlModule and an activity provider set once in the constructor, and turns them into the
 * TC URL on demand. Both get() and direct callers of the static method follow the same route:
 * module call, then i.f, then return.
 */
package garnofen.core.di.providers.api;

import garnofen.core.base.GarnofenActivity;

import javax.inject.Provider;

import k8.d;
import k8.i;

/**
 * Supplies the TC URL String from the current GarnofenActivity. Each get() calls the module
 * anew.
 */
public final class UrlModule_ProvidesTCUrl$garnofen_core_releaseFactory implements d<String> {
    private final Provider<GarnofenActivity> garnofenActivityProvider;
    private final UrlModule module;

    public UrlModule_ProvidesTCUrl$garnofen_core_releaseFactory(UrlModule module, Provider<GarnofenActivity> garnofenActivityProvider) {
        this.module = module;
        this.garnofenActivityProvider = garnofenActivityProvider;
    }

    public static UrlModule_ProvidesTCUrl$garnofen_core_releaseFactory create(UrlModule module, Provider<GarnofenActivity> garnofenActivityProvider) {
        return new UrlModule_ProvidesTCUrl$garnofen_core_releaseFactory(module, garnofenActivityProvider);
    }

    /**
     * Takes the activity as a plain value, so the caller decides which activity instance the
     * module sees.
     */
    public static String providesTCUrl$garnofen_core_release(UrlModule urlModule, GarnofenActivity garnofenActivity) {
        String url = urlModule.providesTCUrl$garnofen_core_release(garnofenActivity);
        i.f(url);
        return url;
    }

    @Override // javax.inject.Provider
    public String get() {
        return providesTCUrl$garnofen_core_release(this.module, this.garnofenActivityProvider.get());
    }
}
