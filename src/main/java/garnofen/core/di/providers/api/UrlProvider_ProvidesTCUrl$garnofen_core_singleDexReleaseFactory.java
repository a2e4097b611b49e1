package garnofen.core.di.providers.api;

import garnofen.core.base.GarnofenActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TC URL from the module for the current GarnofenActivity, with the same shape as
 * the reporting and tagging factories.
 */
public final class UrlProvider_ProvidesTCUrl$garnofen_core_singleDexReleaseFactory implements Factory<String> {
    private final UrlProvider module;
    private final Provider<GarnofenActivity> garnofenActivityProvider;

    public UrlProvider_ProvidesTCUrl$garnofen_core_singleDexReleaseFactory(UrlProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
        this.module = module;
        this.garnofenActivityProvider = garnofenActivityProvider;
    }

    @Override
    public String get() {
        // Each call re-runs the module method with a freshly fetched activity, and the result is
        // not stored.
        return Preconditions.checkNotNull(this.module.providesTCUrl$garnofen_core_singleDexRelease(this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(UrlProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
        return new UrlProvider_ProvidesTCUrl$garnofen_core_singleDexReleaseFactory(module, garnofenActivityProvider);
    }
}
