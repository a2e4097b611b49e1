/*
 * Dagger factory for the CampaignWebView: module.view receives a Context and the
 * CampaignLandingWebViewClient. In the component the Context comes from the themed-context
 * factory, so the view gets the Context built from module.theme().
 */
package com.ixrerex.android.campaignlanding.screens.web;

import android.content.Context;

import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignLandingWebViewClient;
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignWebModule_ViewFactory implements Factory<CampaignWebView> {
  private final CampaignWebModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CampaignLandingWebViewClient> webViewClientProvider;

  /**
   * The constructor only stores its dependencies; the context and client are not resolved until
   * get.
   */
  public CampaignWebModule_ViewFactory(
      CampaignWebModule module,
      Provider<Context> contextProvider,
      Provider<CampaignLandingWebViewClient> webViewClientProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert webViewClientProvider != null;
    this.webViewClientProvider = webViewClientProvider;
  }

  @Override
  public CampaignWebView get() {
    // The Context is fetched before the web view client. A null view from the module ends in a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.view(
            contextProvider.get(),
            webViewClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CampaignWebView> create(
      CampaignWebModule module,
      Provider<Context> contextProvider,
      Provider<CampaignLandingWebViewClient> webViewClientProvider) {
    return new CampaignWebModule_ViewFactory(module, contextProvider, webViewClientProvider);
  }
}
