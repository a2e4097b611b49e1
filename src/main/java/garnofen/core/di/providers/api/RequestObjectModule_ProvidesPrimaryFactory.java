/*
 * Supplies the Primary object from RequestObjectModule.providesPrimary, combining a CTPassenger,
 * Settings, an engine type string, a RentalCore and a LoyaltyRequestBuilder. get() pulls each
 * provider once per call, left to right. The static helper forwards the values to the module
 * unchanged and rejects a null result.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Primary;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPrimaryFactory implements Factory<Primary> {
    private final RequestObjectModule module;
    private final Provider<CTPassenger> ctPassengerProvider;
    private final Provider<Settings> settingsProvider;
    /**
     * The engine type arrives as a String, passed third, not as the Engine type that the Pos and
     * reservation factories take.
     */
    private final Provider<String> engineTypeProvider;
    private final Provider<RentalCore> rentalCoreProvider;
    private final Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;

    public RequestObjectModule_ProvidesPrimaryFactory(RequestObjectModule module, Provider<CTPassenger> ctPassengerProvider, Provider<Settings> settingsProvider, Provider<String> engineTypeProvider, Provider<RentalCore> rentalCoreProvider, Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider) {
        this.module = module;
        this.ctPassengerProvider = ctPassengerProvider;
        this.settingsProvider = settingsProvider;
        this.engineTypeProvider = engineTypeProvider;
        this.rentalCoreProvider = rentalCoreProvider;
        this.loyaltyRequestBuilderProvider = loyaltyRequestBuilderProvider;
    }

    @Override
    public Primary get() {
        // The LoyaltyRequestBuilder is resolved last, so a failure in the passenger, settings,
        // engine type or rental core provider stops before it is obtained.
        return providesPrimary(this.module, this.ctPassengerProvider.get(), this.settingsProvider.get(), this.engineTypeProvider.get(), this.rentalCoreProvider.get(), this.loyaltyRequestBuilderProvider.get());
    }

    public static RequestObjectModule_ProvidesPrimaryFactory create(RequestObjectModule module, Provider<CTPassenger> ctPassengerProvider, Provider<Settings> settingsProvider, Provider<String> engineTypeProvider, Provider<RentalCore> rentalCoreProvider, Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider) {
        return new RequestObjectModule_ProvidesPrimaryFactory(module, ctPassengerProvider, settingsProvider, engineTypeProvider, rentalCoreProvider, loyaltyRequestBuilderProvider);
    }

    public static Primary providesPrimary(RequestObjectModule instance, CTPassenger ctPassenger, Settings settings, String engineType, RentalCore rentalCore, LoyaltyRequestBuilder loyaltyRequestBuilder) {
        // A null from providesPrimary becomes a NullPointerException through
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.providesPrimary(ctPassenger, settings, engineType, rentalCore, loyaltyRequestBuilder));
    }
}
