/*
 * Wraps the module's TC URL method as a factory whose get forwards a freshly fetched
 * GarnofenActivity. The module and the provider are kept unchanged from construction.
 */
package garnofen.core.di.providers.api;

import garnofen.core.base.GarnofenActivity;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

/**
 * Supplies the TC URL from the module for the current GarnofenActivity, with the same shape as
 * the reporting and tagging factories.
 */
public final class UrlProvider_ProvidesTCUrl$garnofen_core_singleDexReleaseFactory implements b_2<String> {
    private final UrlProvider module;
    private final Provider<GarnofenActivity> garnofenActivityProvider;

    public UrlProvider_ProvidesTCUrl$garnofen_core_singleDexReleaseFactory(UrlProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
        this.module = module;
        this.garnofenActivityProvider = garnofenActivityProvider;
    }

    @Override
    public String get() {
        // No value is stored between calls, so each get call reaches the module again. Its result
        // goes through d_2.a with the non-null message before it is returned.
        return d_2.a(this.module.providesTCUrl$garnofen_core_singleDexRelease(this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<String> create(UrlProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
        return new UrlProvider_ProvidesTCUrl$garnofen_core_singleDexReleaseFactory(module, garnofenActivityProvider);
    }
}
