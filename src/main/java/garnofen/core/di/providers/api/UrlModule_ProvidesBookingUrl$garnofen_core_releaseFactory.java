/*
 * Yields the booking URL String, which UrlModule derives from another String supplied by the
 * paymentUrl provider. get() reads that provider and calls the module each time, so a change in
 * the supplied String shows up on the next call.
 */
package garnofen.core.di.providers.api;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class UrlModule_ProvidesBookingUrl$garnofen_core_releaseFactory implements d<String> {
    private final UrlModule module;
    private final Provider<String> paymentUrlProvider;

    public UrlModule_ProvidesBookingUrl$garnofen_core_releaseFactory(UrlModule module, Provider<String> paymentUrlProvider) {
        this.module = module;
        this.paymentUrlProvider = paymentUrlProvider;
    }

    public static UrlModule_ProvidesBookingUrl$garnofen_core_releaseFactory create(UrlModule module, Provider<String> paymentUrlProvider) {
        return new UrlModule_ProvidesBookingUrl$garnofen_core_releaseFactory(module, paymentUrlProvider);
    }

    /**
     * The module's return value is passed to i.f and then returned unchanged as the same
     * reference.
     */
    public static String providesBookingUrl$garnofen_core_release(UrlModule urlModule, String paymentUrl) {
        String url = urlModule.providesBookingUrl$garnofen_core_release(paymentUrl);
        i.f(url);
        return url;
    }

    @Override // javax.inject.Provider
    public String get() {
        return providesBookingUrl$garnofen_core_release(this.module, this.paymentUrlProvider.get());
    }
}
