/*
 * Dagger factory that returns module.webViewClient() and rejects null with a NullPointerException.
 * It needs no other dependency.
 */
package com.ixrerex.android.campaignlanding.screens.web;

import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignLandingWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignWebModule_WebViewClientFactory implements Factory<CampaignLandingWebViewClient> {
  private final CampaignWebModule module;

  public CampaignWebModule_WebViewClientFactory(CampaignWebModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CampaignLandingWebViewClient get() {
    return Preconditions.checkNotNull(
        module.webViewClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component wraps the result in DoubleCheck, so the client is created once and then reused
   * for the view.
   */
  public static Factory<CampaignLandingWebViewClient> create(CampaignWebModule module) {
    return new CampaignWebModule_WebViewClientFactory(module);
  }
}
