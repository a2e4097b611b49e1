/*
 * Produces the reporting URL by asking the module each time get is called, with the activity taken
 * from its Provider at that moment. create is a static shortcut for the constructor.
 */
package garnofen.core.di.providers.api;

import garnofen.core.base.GarnofenActivity;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

/**
 * Supplies the reporting URL from the module using only the current GarnofenActivity. Unlike the
 * payment URL, no environment string is passed in.
 */
public final class UrlProvider_ProvidesReportingUrl$garnofen_core_singleDexReleaseFactory implements b_2<String> {
    private final UrlProvider module;
    private final Provider<GarnofenActivity> garnofenActivityProvider;

    public UrlProvider_ProvidesReportingUrl$garnofen_core_singleDexReleaseFactory(UrlProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
        this.module = module;
        this.garnofenActivityProvider = garnofenActivityProvider;
    }

    @Override
    public String get() {
        // The activity is resolved on every call, so a different current activity between calls
        // gives the module a different argument. The module's return value passes through d_2.a
        // with the non-null message.
        return d_2.a(this.module.providesReportingUrl$garnofen_core_singleDexRelease(this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<String> create(UrlProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
        return new UrlProvider_ProvidesReportingUrl$garnofen_core_singleDexReleaseFactory(module, garnofenActivityProvider);
    }
}
