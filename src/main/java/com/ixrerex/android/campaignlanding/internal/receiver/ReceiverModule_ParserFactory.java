/*
 * Builds a CampaignLandingParser by passing a config and a Gson, each taken from its own Provider,
 * to ReceiverModule.parser(). DaggerReceiverComponent creates it with its config and Gson
 * providers and wraps it in DoubleCheck.
 */
package com.ixrerex.android.campaignlanding.internal.receiver;

import com.google.gson.Gson;
import com.ixrerex.android.campaignlanding.CampaignLandingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiverModule_ParserFactory implements Factory<CampaignLandingParser> {
  private final ReceiverModule module;
  private final Provider<CampaignLandingConfig> configProvider;
  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers rather than their values, so config and Gson are resolved only when a
   * parser is actually requested.
   */
  public ReceiverModule_ParserFactory(
      ReceiverModule module, Provider<CampaignLandingConfig> configProvider, Provider<Gson> gsonProvider) {  
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Resolves config, then Gson, then calls the module on each get(). Inside
   * DaggerReceiverComponent this runs once: the first inject() reaches it, the config provider
   * asks the parent component, Gson comes from its cached provider, and the resulting parser is
   * reused. A null parser throws NullPointerException.
   */
  @Override
  public CampaignLandingParser get() {  
    return Preconditions.checkNotNull(
        module.parser(configProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CampaignLandingParser> create(
      ReceiverModule module, Provider<CampaignLandingConfig> configProvider, Provider<Gson> gsonProvider) {  
    return new ReceiverModule_ParserFactory(module, configProvider, gsonProvider);
  }
}
