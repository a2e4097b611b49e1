/*
 * Supplies a PayloadRequest by passing a payment target, a Pos, a VehResRQCore, a VehResRQInfo and
 * a locale language string to RequestObjectModule.providesPayloadRequest. The constructor and
 * create only keep references, so values are drawn only when get() runs. The static helper can
 * also be called directly with ready values when no providers are involved.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.PayloadRequest;
import garnofen.api.booking.models.rq.VehResRQCore;
import garnofen.api.booking.models.rq.VehResRQInfo;
import garnofen.api.common.rq.Pos;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPayloadRequestFactory implements Factory<PayloadRequest> {
    private final RequestObjectModule module;
    private final Provider<VehResRQInfo> paymentEnableVehResRQInfoProvider;
    private final Provider<String> paymentTargetProvider;
    private final Provider<Pos> posProvider;
    private final Provider<String> localeLanguageProvider;
    private final Provider<VehResRQCore> vehResRQCoreProvider;

    /**
     * The parameter order is target, pos, core, info, locale, which differs from the field
     * declaration order, and create follows the same list. Target and locale are both
     * Provider<String>, so a swap between them compiles silently.
     */
    public RequestObjectModule_ProvidesPayloadRequestFactory(RequestObjectModule module,
                                                             Provider<String> paymentTargetProvider, Provider<Pos> posProvider, Provider<VehResRQCore> vehResRQCoreProvider, Provider<VehResRQInfo> paymentEnableVehResRQInfoProvider, Provider<String> localeLanguageProvider) {
        this.module = module;
        this.paymentTargetProvider = paymentTargetProvider;
        this.posProvider = posProvider;
        this.vehResRQCoreProvider = vehResRQCoreProvider;
        this.paymentEnableVehResRQInfoProvider = paymentEnableVehResRQInfoProvider;
        this.localeLanguageProvider = localeLanguageProvider;
    }

    @Override
    public PayloadRequest get() {
        // Providers are read on every call in argument order. The module's result goes through
        // Preconditions.checkNotNullFromProvides before it is returned.
        return providesPayloadRequest(this.module, this.paymentTargetProvider.get(), this.posProvider.get(), this.vehResRQCoreProvider.get(), this.paymentEnableVehResRQInfoProvider.get(), this.localeLanguageProvider.get());
    }

    public static RequestObjectModule_ProvidesPayloadRequestFactory create(RequestObjectModule module,
                                                                           Provider<String> paymentTargetProvider, Provider<Pos> posProvider, Provider<VehResRQCore> vehResRQCoreProvider, Provider<VehResRQInfo> paymentEnableVehResRQInfoProvider, Provider<String> localeLanguageProvider) {
        return new RequestObjectModule_ProvidesPayloadRequestFactory(module, paymentTargetProvider, posProvider, vehResRQCoreProvider, paymentEnableVehResRQInfoProvider, localeLanguageProvider);
    }

    /**
     * The arguments go to the module in the order they arrive. The names vehRes and paymentResInfo
     * differ from the field names but carry the same values.
     */
    public static PayloadRequest providesPayloadRequest(RequestObjectModule instance, String paymentTarget, Pos pos, VehResRQCore vehRes, VehResRQInfo paymentResInfo, String localeLanguage) {
        return Preconditions.checkNotNullFromProvides(instance.providesPayloadRequest(paymentTarget, pos, vehRes, paymentResInfo, localeLanguage));
    }
}
