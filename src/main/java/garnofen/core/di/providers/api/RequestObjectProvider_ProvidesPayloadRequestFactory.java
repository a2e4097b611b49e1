/*
 * Builds a PayloadRequest on demand by reading one value from each of five providers and passing
 * them to RequestObjectProvider.providesPayloadRequest. The module and providers are set once in
 * the constructor and shared by every get() call. Nothing is cached here, so each get() asks every
 * provider again and calls the module again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.PayloadRequest;
import garnofen.api.booking.models.rq.VehResRQCore;
import garnofen.api.booking.models.rq.VehResRQInfo;
import garnofen.api.common.rq.Pos;
import garnofen.core.data.Settings;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesPayloadRequestFactory implements Factory<PayloadRequest> {
  private final RequestObjectProvider module;

  private final Provider<String> paymentTargetProvider;

  private final Provider<Pos> posProvider;

  private final Provider<VehResRQCore> vehResRQCoreProvider;

  private final Provider<VehResRQInfo> paymentEnableVehResRQInfoProvider;

  private final Provider<Settings> settingsProvider;

  public RequestObjectProvider_ProvidesPayloadRequestFactory(RequestObjectProvider module,
      Provider<String> paymentTargetProvider, Provider<Pos> posProvider,
      Provider<VehResRQCore> vehResRQCoreProvider,
      Provider<VehResRQInfo> paymentEnableVehResRQInfoProvider, Provider<Settings> settingsProvider) {
    this.module = module;
    this.paymentTargetProvider = paymentTargetProvider;
    this.posProvider = posProvider;
    this.vehResRQCoreProvider = vehResRQCoreProvider;
    this.paymentEnableVehResRQInfoProvider = paymentEnableVehResRQInfoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PayloadRequest get() {
    // Java evaluates arguments left to right, so the providers are read in the order payment
    // target, Pos, core, info, Settings before the module method runs; the module's result then
    // passes through Preconditions.checkNotNull with the non-@Nullable message.
    return Preconditions.checkNotNull(
        module.providesPayloadRequest(paymentTargetProvider.get(), posProvider.get(),
            vehResRQCoreProvider.get(), paymentEnableVehResRQInfoProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does no more than the constructor, so the providers must be given in the same order; the two
   * VehResRQ providers have different types, but a wrong Provider<String> would still compile.
   */
  public static Factory<PayloadRequest> create(RequestObjectProvider module,
      Provider<String> paymentTargetProvider, Provider<Pos> posProvider,
      Provider<VehResRQCore> vehResRQCoreProvider,
      Provider<VehResRQInfo> paymentEnableVehResRQInfoProvider, Provider<Settings> settingsProvider) {
    return new RequestObjectProvider_ProvidesPayloadRequestFactory(module, paymentTargetProvider, posProvider, vehResRQCoreProvider, paymentEnableVehResRQInfoProvider, settingsProvider);
  }

}
