/*
 * Dagger factory for the CampaignWebPresenter: each get asks module.presenter for a presenter
 * built from the current view and interactor. In the component it is wrapped in DoubleCheck, and
 * its view provider is the same cached one the activity is injected from, so presenter and
 * activity share one view.
 */
package com.ixrerex.android.campaignlanding.screens.web;

import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebInteractor;
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebPresenter;
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignWebModule_PresenterFactory implements Factory<CampaignWebPresenter> {
  private final CampaignWebModule module;

  private final Provider<CampaignWebView> viewProvider;

  private final Provider<CampaignWebInteractor> interactorProvider;

  public CampaignWebModule_PresenterFactory(
      CampaignWebModule module,
      Provider<CampaignWebView> viewProvider,
      Provider<CampaignWebInteractor> interactorProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CampaignWebPresenter get() {
    // The view is resolved before the interactor. A null presenter from the module throws a
    // NullPointerException here instead of reaching the activity.
    return Preconditions.checkNotNull(
        module.presenter(
            viewProvider.get(),
            interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component calls this static create; it is equivalent to calling the constructor.
   */
  public static Factory<CampaignWebPresenter> create(
      CampaignWebModule module,
      Provider<CampaignWebView> viewProvider,
      Provider<CampaignWebInteractor> interactorProvider) {
    return new CampaignWebModule_PresenterFactory(module, viewProvider, interactorProvider);
  }
}
