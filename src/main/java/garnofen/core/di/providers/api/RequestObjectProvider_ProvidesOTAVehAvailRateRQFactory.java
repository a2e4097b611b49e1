/*
 * Assembles the OTA_VehAvailRateRQ request from six inputs: a String target, Languages, Settings,
 * a Pos, a VehAvailRQCore and a VehAvailRQInfo. Each input comes from its own provider. All six
 * are resolved on every get() and passed to RequestObjectProvider.providesOTAVehAvailRateRQ, and
 * the built request goes through d_2.a with the non-@Nullable message. This factory and the
 * insurance-quote and IP-to-country factories share the same Settings, Pos and String target
 * inputs, but each resolves them independently.
 */
package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTA_VehAvailRateRQ;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;
import garnofen.core.data.Settings;
import garnofen.core.utils.Languages;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesOTAVehAvailRateRQFactory implements b_2<OTA_VehAvailRateRQ> {
    private final RequestObjectProvider module;
    /**
     * Only its String type identifies this provider, so the caller of create or the constructor
     * decides which String value becomes the target.
     */
    private final Provider<String> apiTargetProvider;
    private final Provider<Languages> languagesProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<Pos> posProvider;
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
    public OTA_VehAvailRateRQ get() {
        // The inputs are fetched in declaration order: target, languages, settings, pos, core,
        // info. If one lookup throws, those after it are skipped and no request is built. No
        // result is cached, so two get() calls produce two separately built requests.
        return d_2.a(module.providesOTAVehAvailRateRQ(apiTargetProvider.get(), languagesProvider.get(), settingsProvider.get(), posProvider.get(), vehAvailRQCoreProvider.get(), vehAvailRQInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory per call; the six providers are stored exactly as passed, and they must
     * follow the constructor's parameter order.
     */
    public static b_2<OTA_VehAvailRateRQ> create(RequestObjectProvider module, Provider<String> apiTargetProvider, Provider<Languages> languagesProvider, Provider<Settings> settingsProvider, Provider<Pos> posProvider, Provider<VehAvailRQCore> vehAvailRQCoreProvider, Provider<VehAvailRQInfo> vehAvailRQInfoProvider) {
        return new RequestObjectProvider_ProvidesOTAVehAvailRateRQFactory(module, apiTargetProvider, languagesProvider, settingsProvider, posProvider, vehAvailRQCoreProvider, vehAvailRQInfoProvider);
    }
}
