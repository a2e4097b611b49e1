/*
 * Dagger factory that builds the CampaignWebInteractor by handing module.model the config,
 * callback and Engage instance pulled from three providers. It does no caching itself; in the
 * component it is wrapped in DoubleCheck, so the model is created once per component. A null from
 * module.model becomes a NullPointerException carrying the given message.
 */
package com.ixrerex.android.campaignlanding.screens.web;

import com.ixrerex.android.campaignlanding.CampaignLandingCallback;
import com.ixrerex.android.campaignlanding.CampaignLandingConfig;
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebInteractor;
import com.ixrerex.android.engage.Engage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignWebModule_ModelFactory implements Factory<CampaignWebInteractor> {
  private final CampaignWebModule module;

  private final Provider<CampaignLandingConfig> configProvider;

  private final Provider<CampaignLandingCallback> callbackProvider;

  private final Provider<Engage> engageProvider;

  public CampaignWebModule_ModelFactory(
      CampaignWebModule module,
      Provider<CampaignLandingConfig> configProvider,
      Provider<CampaignLandingCallback> callbackProvider,
      Provider<Engage> engageProvider) {
    // The constructor only stores the module and the providers; nothing is resolved until get.
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
    assert engageProvider != null;
    this.engageProvider = engageProvider;
  }

  @Override
  public CampaignWebInteractor get() {
    // Providers are queried in argument order on every get: config, then callback, then Engage. In
    // the component these three ask the parent component each time.
    return Preconditions.checkNotNull(
        module.model(
            configProvider.get(),
            callbackProvider.get(),
            engageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CampaignWebInteractor> create(
      CampaignWebModule module,
      Provider<CampaignLandingConfig> configProvider,
      Provider<CampaignLandingCallback> callbackProvider,
      Provider<Engage> engageProvider) {
    return new CampaignWebModule_ModelFactory(module, configProvider, callbackProvider, engageProvider);
  }
}
