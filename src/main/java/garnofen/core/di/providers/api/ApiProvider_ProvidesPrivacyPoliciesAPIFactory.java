/*
 * Supplies a PrivacyPoliciesAPI by fetching the current GarnofenActivity and passing it to
 * ApiProvider.providesPrivacyPoliciesAPI, with the result checked by Preconditions.checkNotNull.
 * No API instance is kept.
 */
package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.api.PrivacyPoliciesAPI;
import garnofen.core.base.GarnofenActivity;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ApiProvider_ProvidesPrivacyPoliciesAPIFactory implements Factory<PrivacyPoliciesAPI> {
    private final Provider<GarnofenActivity> garnofenActivityProvider;
    private final ApiProvider module;

    public ApiProvider_ProvidesPrivacyPoliciesAPIFactory(ApiProvider apiProvider, Provider<GarnofenActivity> provider) {
        this.module = apiProvider;
        this.garnofenActivityProvider = provider;
    }

    @Override
    public PrivacyPoliciesAPI get() {
        // The activity is fetched on every call before the module runs, so each get asks the
        // module again with whatever the Provider returns then.
        return Preconditions.checkNotNull(this.module.providesPrivacyPoliciesAPI(this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory around the module and activity Provider in constructor order.
     */
    public static Factory<PrivacyPoliciesAPI> create(ApiProvider apiProvider, Provider<GarnofenActivity> provider) {
        return new ApiProvider_ProvidesPrivacyPoliciesAPIFactory(apiProvider, provider);
    }
}
