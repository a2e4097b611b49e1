/*
 * Supplies the CampaignLandingConfig held by a CampaignLandingModule, with create() as the static
 * entry point the component uses.
 */
package com.ixrerex.android.campaignlanding.internal.builder;

import com.ixrerex.android.campaignlanding.CampaignLandingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignLandingModule_ConfigFactory implements Factory<CampaignLandingConfig> {
  private final CampaignLandingModule module;

  public CampaignLandingModule_ConfigFactory(CampaignLandingModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Calls module.config() again on each get(), so repeated calls are cached only through a
   * DoubleCheck wrapper. A null config throws NullPointerException here.
   */
  @Override
  public CampaignLandingConfig get() {  
    return Preconditions.checkNotNull(
        module.config(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CampaignLandingConfig> create(CampaignLandingModule module) {  
    return new CampaignLandingModule_ConfigFactory(module);
  }
}
