/*
 * Dagger factory that exposes module.theme() as a boxed Integer, the theme value the
 * themed-context factory consumes.
 */
package com.ixrerex.android.campaignlanding.screens.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignWebModule_ThemeFactory implements Factory<Integer> {
  private final CampaignWebModule module;

  public CampaignWebModule_ThemeFactory(CampaignWebModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // A null from theme() throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.theme(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(CampaignWebModule module) {
    return new CampaignWebModule_ThemeFactory(module);
  }
}
