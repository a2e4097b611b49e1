package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;
import garnofen.core.data.Settings;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles the vehicle availability rate request from the API target, Languages, Settings, Pos,
 * VehAvailRQCore and VehAvailRQInfo.
 */
public final class RequestObjectProvider_ProvidesOTAVehAvailRateRQFactory implements Factory<OTAVehAvailRateRQ> {
    private final RequestObjectProvider module;
    private final Provider<String> apiTargetProvider;
    private final Provider<Languages> languagesProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<Pos> posProvider;
    /**
     * The core and info parts have their own providers, and both are called on every get() here.
     */
    private final Provider<VehAvailRQCore> vehAvailRQCoreProvider;
    private final Provider<VehAvailRQInfo> vehAvailRQInfoProvider;

    public RequestObjectProvider_ProvidesOTAVehAvailRateRQFactory(RequestObjectProvider module, Provider<String> apiTargetProvider, Provider<Languages> languagesProvider, Provider<Settings> settingsProvider, Provider<Pos> posProvider, Provider<VehAvailRQCore> vehAvailRQCoreProvider, Provider<VehAvailRQInfo> vehAvailRQInfoProvider) {
        this.module = module;
        this.apiTargetProvider = apiTargetProvider;
        this.languagesProvider = languagesProvider;
        this.settingsProvider = settingsProvider;
        this.posProvider = posProvider;
        this.vehAvailRQCoreProvider = vehAvailRQCoreProvider;
        this.vehAvailRQInfoProvider = vehAvailRQInfoProvider;
    }

    @Override
    public OTAVehAvailRateRQ get() {
        // Six providers are read on each call in providesOTAVehAvailRateRQ's parameter order. This
        // class produces a new module call each time and keeps no result.
        return Preconditions.checkNotNull(module.providesOTAVehAvailRateRQ(apiTargetProvider.get(), languagesProvider.get(), settingsProvider.get(), posProvider.get(), vehAvailRQCoreProvider.get(), vehAvailRQInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OTAVehAvailRateRQ> create(RequestObjectProvider module, Provider<String> apiTargetProvider, Provider<Languages> languagesProvider, Provider<Settings> settingsProvider, Provider<Pos> posProvider, Provider<VehAvailRQCore> vehAvailRQCoreProvider, Provider<VehAvailRQInfo> vehAvailRQInfoProvider) {
        // create only wraps the constructor. It returns Factory, so callers depend on that type, not
        // on this concrete class.
        return new RequestObjectProvider_ProvidesOTAVehAvailRateRQFactory(module, apiTargetProvider, languagesProvider, settingsProvider, posProvider, vehAvailRQCoreProvider, vehAvailRQInfoProvider);
    }
}
