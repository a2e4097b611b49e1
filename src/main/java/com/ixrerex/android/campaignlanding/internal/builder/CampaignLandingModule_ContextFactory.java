/*
 * Supplies the Android Context held by a CampaignLandingModule, with create() as the static entry
 * point the component uses.
 */
package com.ixrerex.android.campaignlanding.internal.builder;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignLandingModule_ContextFactory implements Factory<Context> {
  private final CampaignLandingModule module;

  public CampaignLandingModule_ContextFactory(CampaignLandingModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Asks the module each time, so caching depends on a DoubleCheck wrapper. A null Context throws
   * NullPointerException with this message.
   */
  @Override
  public Context get() {  
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(CampaignLandingModule module) {  
    return new CampaignLandingModule_ContextFactory(module);
  }
}
