/*
 * Supplies a TermsAndConditionsAPI built by ApiProvider from the current GarnofenActivity, with
 * the result checked by Preconditions.checkNotNull. The module and activity Provider are final
 * fields set once, and the factory holds no other state.
 */
package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.api.TermsAndConditionsAPI;
import garnofen.core.base.GarnofenActivity;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ApiProvider_ProvidesTermsAndConditionsAPIFactory implements Factory<TermsAndConditionsAPI> {
    private final Provider<GarnofenActivity> garnofenActivityProvider;
    private final ApiProvider module;

    /**
     * Stores the module and activity Provider without calling either. Construction does no work,
     * and the activity is resolved only inside get.
     */
    public ApiProvider_ProvidesTermsAndConditionsAPIFactory(ApiProvider apiProvider, Provider<GarnofenActivity> provider) {
        this.module = apiProvider;
        this.garnofenActivityProvider = provider;
    }

    @Override
    public TermsAndConditionsAPI get() {
        // Each get fetches the GarnofenActivity first and then asks the module. No
        // TermsAndConditionsAPI is stored, so repeated gets always call
        // providesTermsAndConditionsAPI.
        return Preconditions.checkNotNull(this.module.providesTermsAndConditionsAPI(this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory built from the same module and activity Provider in constructor order.
     * Separate create calls share those two references and nothing more.
     */
    public static Factory<TermsAndConditionsAPI> create(ApiProvider apiProvider, Provider<GarnofenActivity> provider) {
        return new ApiProvider_ProvidesTermsAndConditionsAPIFactory(apiProvider, provider);
    }
}
