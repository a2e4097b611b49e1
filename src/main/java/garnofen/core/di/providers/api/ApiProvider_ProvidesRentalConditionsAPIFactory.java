/*
 * Supplies a RentalConditionsAPI made by ApiProvider from a GarnofenActivity, with the result
 * checked by Preconditions.checkNotNull. The final module and activity Provider are fixed once at
 * construction and are the factory's only state.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.rentalConditions.api.RentalConditionsAPI;
import garnofen.core.base.GarnofenActivity;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ApiProvider_ProvidesRentalConditionsAPIFactory implements Factory<RentalConditionsAPI> {
    private final Provider<GarnofenActivity> garnofenActivityProvider;
    private final ApiProvider module;

    /**
     * Only stores the two references. The activity is not read here, so a factory can be built
     * before an activity exists, as long as one is available when get runs.
     */
    public ApiProvider_ProvidesRentalConditionsAPIFactory(ApiProvider apiProvider, Provider<GarnofenActivity> provider) {
        this.module = apiProvider;
        this.garnofenActivityProvider = provider;
    }

    @Override
    public RentalConditionsAPI get() {
        // The current GarnofenActivity is fetched on every call before
        // providesRentalConditionsAPI runs. No API instance is kept, so each get asks the module
        // again.
        return Preconditions.checkNotNull(this.module.providesRentalConditionsAPI(this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory with the same argument order as the constructor. Factories made this
     * way share their given module and Provider and nothing else.
     */
    public static Factory<RentalConditionsAPI> create(ApiProvider apiProvider, Provider<GarnofenActivity> provider) {
        return new ApiProvider_ProvidesRentalConditionsAPIFactory(apiProvider, provider);
    }
}
