/*
 * Supplies a GtBookingTermsAndConditionsAPI made by ApiProvider from a GarnofenActivity, with the
 * result checked by Preconditions.checkNotNull. The module and activity Provider are final and
 * fixed at construction, and they are the only state.
 */
package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.api.GtBookingTermsAndConditionsAPI;
import garnofen.core.base.GarnofenActivity;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ApiProvider_ProvidesGtBookingTermsAndConditionsAPIFactory implements Factory<GtBookingTermsAndConditionsAPI> {
    private final Provider<GarnofenActivity> garnofenActivityProvider;
    private final ApiProvider module;

    /**
     * Stores the module and activity Provider without calling either. Construction stays cheap,
     * and the activity is resolved only once get runs.
     */
    public ApiProvider_ProvidesGtBookingTermsAndConditionsAPIFactory(ApiProvider apiProvider, Provider<GarnofenActivity> provider) {
        this.module = apiProvider;
        this.garnofenActivityProvider = provider;
    }

    @Override
    public GtBookingTermsAndConditionsAPI get() {
        // Each get fetches the GarnofenActivity from its provider first, then asks the module.
        // This factory stores no GtBookingTermsAndConditionsAPI, so repeated gets always call the
        // module.
        return Preconditions.checkNotNull(this.module.providesGtBookingTermsAndConditionsAPI(this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a fresh factory with the same argument order as the constructor. Factories built this
     * way share the module and activity Provider they were given, and nothing more.
     */
    public static Factory<GtBookingTermsAndConditionsAPI> create(ApiProvider apiProvider, Provider<GarnofenActivity> provider) {
        return new ApiProvider_ProvidesGtBookingTermsAndConditionsAPIFactory(apiProvider, provider);
    }
}
