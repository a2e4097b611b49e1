/*
 * Turns a fixed UrlModule and an activity provider into the tagging URL String. get() passes the
 * provider's current activity to the static method, which asks the module, hands the value to i.f
 * and returns it. The static method can also be called directly by code that already holds both
 * arguments.
 */
package garnofen.core.di.providers.api;

import garnofen.core.base.GarnofenActivity;

import javax.inject.Provider;

import k8.d;
import k8.i;

/**
 * Supplies the tagging URL String from the current GarnofenActivity. No result is kept, so every
 * get() asks the module again.
 */
public final class UrlModule_ProvidesTaggingUrl$garnofen_core_releaseFactory implements d<String> {
    /**
     * Final and assigned only in the constructor, like the module field below.
     */
    private final Provider<GarnofenActivity> garnofenActivityProvider;
    private final UrlModule module;

    public UrlModule_ProvidesTaggingUrl$garnofen_core_releaseFactory(UrlModule module, Provider<GarnofenActivity> garnofenActivityProvider) {
        this.module = module;
        this.garnofenActivityProvider = garnofenActivityProvider;
    }

    public static UrlModule_ProvidesTaggingUrl$garnofen_core_releaseFactory create(UrlModule module, Provider<GarnofenActivity> garnofenActivityProvider) {
        return new UrlModule_ProvidesTaggingUrl$garnofen_core_releaseFactory(module, garnofenActivityProvider);
    }

    public static String providesTaggingUrl$garnofen_core_release(UrlModule urlModule, GarnofenActivity garnofenActivity) {
        String url = urlModule.providesTaggingUrl$garnofen_core_release(garnofenActivity);
        i.f(url);
        return url;
    }

    @Override // javax.inject.Provider
    public String get() {
        return providesTaggingUrl$garnofen_core_release(this.module, this.garnofenActivityProvider.get());
    }
}
