/*
 * Supplies the CampaignLandingCallback held by a CampaignLandingModule, with create() as the
 * static entry point the component uses.
 */
package com.ixrerex.android.campaignlanding.internal.builder;

import com.ixrerex.android.campaignlanding.CampaignLandingCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignLandingModule_CallbackFactory implements Factory<CampaignLandingCallback> {
  private final CampaignLandingModule module;

  public CampaignLandingModule_CallbackFactory(CampaignLandingModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Asks module.callback() on every call, so caching happens only when the factory is wrapped, as
   * DoubleCheck does in DaggerCampaignLandingComponent. A null result throws NullPointerException
   * with this message.
   */
  @Override
  public CampaignLandingCallback get() {  
    return Preconditions.checkNotNull(
        module.callback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CampaignLandingCallback> create(CampaignLandingModule module) {  
    return new CampaignLandingModule_CallbackFactory(module);
  }
}
