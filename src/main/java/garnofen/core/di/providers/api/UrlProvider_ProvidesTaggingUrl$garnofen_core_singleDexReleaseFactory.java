/*
 * Turns the module's tagging URL method into a factory. The constructor or create stores the
 * module and the activity provider, and get forwards the current activity to the module.
 */
package garnofen.core.di.providers.api;

import garnofen.core.base.GarnofenActivity;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

/**
 * Supplies the tagging URL from the module for the current GarnofenActivity. Nothing is held
 * between calls.
 */
public final class UrlProvider_ProvidesTaggingUrl$garnofen_core_singleDexReleaseFactory implements b_2<String> {
    private final UrlProvider module;
    private final Provider<GarnofenActivity> garnofenActivityProvider;

    public UrlProvider_ProvidesTaggingUrl$garnofen_core_singleDexReleaseFactory(UrlProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
        this.module = module;
        this.garnofenActivityProvider = garnofenActivityProvider;
    }

    @Override
    public String get() {
        // The activity provider is queried on every call rather than once in the constructor, so
        // the URL is derived from whatever activity it yields then. d_2.a receives the result
        // together with the non-null message.
        return d_2.a(this.module.providesTaggingUrl$garnofen_core_singleDexRelease(this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<String> create(UrlProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
        return new UrlProvider_ProvidesTaggingUrl$garnofen_core_singleDexReleaseFactory(module, garnofenActivityProvider);
    }
}
