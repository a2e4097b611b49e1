/*
 * Dagger members injector that fills a CampaignWebActivity's view and presenter fields from two
 * providers. The component builds one and calls injectMembers for each activity it sets up.
 */
package com.ixrerex.android.campaignlanding.screens.web;

import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebPresenter;
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignWebActivity_MembersInjector implements MembersInjector<CampaignWebActivity> {
  private final Provider<CampaignWebView> viewProvider;

  private final Provider<CampaignWebPresenter> presenterProvider;

  public CampaignWebActivity_MembersInjector(
      Provider<CampaignWebView> viewProvider,
      Provider<CampaignWebPresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, at get.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampaignWebActivity> create(
      Provider<CampaignWebView> viewProvider,
      Provider<CampaignWebPresenter> presenterProvider) {
    return new CampaignWebActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CampaignWebActivity instance) {
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is fetched before the presenter. With the component's cached providers, the
    // activity receives the same view instance the presenter was built with.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
