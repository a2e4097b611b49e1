/*
 * Supplies the Engage instance held by a CampaignLandingModule, with create() as the static entry
 * point the component uses.
 */
package com.ixrerex.android.campaignlanding.internal.builder;

import com.ixrerex.android.engage.Engage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignLandingModule_EngageFactory implements Factory<Engage> {
  private final CampaignLandingModule module;

  public CampaignLandingModule_EngageFactory(CampaignLandingModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Asks module.engage() on every call, so caching depends on a DoubleCheck wrapper. A null result
   * throws NullPointerException instead of being injected.
   */
  @Override
  public Engage get() {  
    return Preconditions.checkNotNull(
        module.engage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Engage> create(CampaignLandingModule module) {  
    return new CampaignLandingModule_EngageFactory(module);
  }
}
