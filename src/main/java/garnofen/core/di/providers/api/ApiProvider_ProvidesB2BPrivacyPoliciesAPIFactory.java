/*
 * Supplies a B2BPrivacyPoliciesAPI built by ApiProvider from the current GarnofenActivity, with
 * the result checked by Preconditions.checkNotNull. The factory's only state is its final module
 * and activity Provider, both set once in the constructor.
 */
package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.api.B2BPrivacyPoliciesAPI;
import garnofen.core.base.GarnofenActivity;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ApiProvider_ProvidesB2BPrivacyPoliciesAPIFactory implements Factory<B2BPrivacyPoliciesAPI> {
    private final Provider<GarnofenActivity> garnofenActivityProvider;
    private final ApiProvider module;

    /**
     * Both references are stored as given, and nothing else is computed. The activity is not read
     * until get runs, so the activity in use at call time is the one passed to the module.
     */
    public ApiProvider_ProvidesB2BPrivacyPoliciesAPIFactory(ApiProvider apiProvider, Provider<GarnofenActivity> provider) {
        this.module = apiProvider;
        this.garnofenActivityProvider = provider;
    }

    @Override
    public B2BPrivacyPoliciesAPI get() {
        // The current GarnofenActivity is fetched on every call before
        // providesB2BPrivacyPoliciesAPI runs. No API instance is kept, so each get asks the module
        // again.
        return Preconditions.checkNotNull(this.module.providesB2BPrivacyPoliciesAPI(this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory from the module and activity Provider. The argument order matches the
     * constructor's, so create and new produce equivalent factories.
     */
    public static Factory<B2BPrivacyPoliciesAPI> create(ApiProvider apiProvider, Provider<GarnofenActivity> provider) {
        return new ApiProvider_ProvidesB2BPrivacyPoliciesAPIFactory(apiProvider, provider);
    }
}
