/*
 * Builds the payment URL on demand. It passes an environment string and a GarnofenActivity, each
 * fetched fresh from its Provider, to the module's method. The constructor and create only store
 * these three references.
 */
package garnofen.core.di.providers.api;

import garnofen.core.base.GarnofenActivity;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

/**
 * Supplies the payment URL string from the module, given the environment string and the current
 * GarnofenActivity. Nothing is cached here, so every get() asks the module again.
 */
public final class UrlProvider_ProvidesPaymentUrl$garnofen_core_singleDexReleaseFactory implements b_2<String> {
    private final UrlProvider module;
    private final Provider<String> environmentProvider;
    private final Provider<GarnofenActivity> garnofenActivityProvider;

    public UrlProvider_ProvidesPaymentUrl$garnofen_core_singleDexReleaseFactory(UrlProvider module, Provider<String> environmentProvider, Provider<GarnofenActivity> garnofenActivityProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
        this.garnofenActivityProvider = garnofenActivityProvider;
    }

    @Override
    public String get() {
        // Both providers are called inside get, environment first and then activity, so their
        // values come from the moment of the call rather than from construction. The module's
        // result and the non-null message go through d_2.a before it is returned.
        return d_2.a(this.module.providesPaymentUrl$garnofen_core_singleDexRelease(this.environmentProvider.get(), this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<String> create(UrlProvider module, Provider<String> environmentProvider, Provider<GarnofenActivity> garnofenActivityProvider) {
        return new UrlProvider_ProvidesPaymentUrl$garnofen_core_singleDexReleaseFactory(module, environmentProvider, garnofenActivityProvider);
    }
}
