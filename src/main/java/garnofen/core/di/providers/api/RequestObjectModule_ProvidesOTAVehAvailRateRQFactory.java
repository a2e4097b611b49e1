/*
 * Supplies an OTAVehAvailRateRQ to a Dagger graph by handing five values to
 * RequestObjectModule.providesOTAVehAvailRateRQ. The constructor and create only store the module
 * and the providers, and no provider runs until get(). Each get() resolves the API target, locale
 * language, Pos, VehAvailRQCore and VehAvailRQInfo in that order. It then passes them to the
 * static helper, which calls the module and rejects a null result.
 */
package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesOTAVehAvailRateRQFactory implements Factory<OTAVehAvailRateRQ> {
    private final RequestObjectModule module;
    /**
     * apiTargetProvider and localeLanguageProvider are both Provider<String>, so only their
     * position in the constructor tells them apart. Swapping them at a create call still compiles,
     * and the locale is then sent as the target.
     */
    private final Provider<String> apiTargetProvider;
    private final Provider<String> localeLanguageProvider;
    private final Provider<Pos> posProvider;
    private final Provider<VehAvailRQCore> vehAvailRQCoreProvider;
    private final Provider<VehAvailRQInfo> vehAvailRQInfoProvider;

    public RequestObjectModule_ProvidesOTAVehAvailRateRQFactory(RequestObjectModule requestObjectModule, Provider<String> apiTargetProvider, Provider<String> localeLanguageProvider, Provider<Pos> posProvider, Provider<VehAvailRQCore> vehAvailRQCoreProvider, Provider<VehAvailRQInfo> vehAvailRQInfoProvider) {
        this.module = requestObjectModule;
        this.apiTargetProvider = apiTargetProvider;
        this.localeLanguageProvider = localeLanguageProvider;
        this.posProvider = posProvider;
        this.vehAvailRQCoreProvider = vehAvailRQCoreProvider;
        this.vehAvailRQInfoProvider = vehAvailRQInfoProvider;
    }

    @Override
    public OTAVehAvailRateRQ get() {
        // Every provider is read again on each call and nothing is kept here, so repeated get()
        // calls ask the module anew.
        return providesOTAVehAvailRateRQ(this.module, this.apiTargetProvider.get(), this.localeLanguageProvider.get(), this.posProvider.get(), this.vehAvailRQCoreProvider.get(), this.vehAvailRQInfoProvider.get());
    }

    public static RequestObjectModule_ProvidesOTAVehAvailRateRQFactory create(RequestObjectModule requestObjectModule, Provider<String> apiTargetProvider, Provider<String> localeLanguageProvider, Provider<Pos> posProvider, Provider<VehAvailRQCore> vehAvailRQCoreProvider, Provider<VehAvailRQInfo> vehAvailRQInfoProvider) {
        return new RequestObjectModule_ProvidesOTAVehAvailRateRQFactory(requestObjectModule, apiTargetProvider, localeLanguageProvider, posProvider, vehAvailRQCoreProvider, vehAvailRQInfoProvider);
    }

    public static OTAVehAvailRateRQ providesOTAVehAvailRateRQ(RequestObjectModule requestObjectModule, String apiTarget, String localeLanguage, Pos pos, VehAvailRQCore vehAvailRQCore, VehAvailRQInfo vehAvailRQInfo) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // this path never yields a null request.
        return (OTAVehAvailRateRQ) Preconditions.checkNotNullFromProvides(requestObjectModule.providesOTAVehAvailRateRQ(apiTarget, localeLanguage, pos, vehAvailRQCore, vehAvailRQInfo));
    }
}
