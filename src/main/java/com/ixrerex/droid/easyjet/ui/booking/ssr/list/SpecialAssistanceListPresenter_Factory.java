/*
 * Builds SpecialAssistanceListPresenter objects for Dagger from five providers: the view,
 * SsrSelectionModel, SsrHelper, SpecialAssistanceBroadcastHelper and EJAccessibilityUtils. The
 * constructor or create stores the providers. get draws one value from each provider on every
 * call, and newInstance passes them to the presenter constructor in that same order. Code that
 * already holds the five objects can call newInstance without a factory.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.list;

import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrHelper;
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrSelectionModel;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.SpecialAssistanceBroadcastHelper;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialAssistanceListPresenter_Factory implements Factory<SpecialAssistanceListPresenter> {
  private final Provider<SpecialAssistanceListContract.View> viewProvider;

  private final Provider<SsrSelectionModel> ssrSelectionModelProvider;

  private final Provider<SsrHelper> ssrHelperProvider;

  private final Provider<SpecialAssistanceBroadcastHelper> broadcastHelperProvider;

  private final Provider<EJAccessibilityUtils> accessibilityProvider;

  public SpecialAssistanceListPresenter_Factory(
      Provider<SpecialAssistanceListContract.View> viewProvider,
      Provider<SsrSelectionModel> ssrSelectionModelProvider,
      Provider<SsrHelper> ssrHelperProvider,
      Provider<SpecialAssistanceBroadcastHelper> broadcastHelperProvider,
      Provider<EJAccessibilityUtils> accessibilityProvider) {
    this.viewProvider = viewProvider;
    this.ssrSelectionModelProvider = ssrSelectionModelProvider;
    this.ssrHelperProvider = ssrHelperProvider;
    this.broadcastHelperProvider = broadcastHelperProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  @Override
  public SpecialAssistanceListPresenter get() {
    // The providers are called left to right. If one of them throws from get, the build stops here
    // and no presenter is returned, even though the earlier providers have already been invoked.
    return newInstance(viewProvider.get(), ssrSelectionModelProvider.get(), ssrHelperProvider.get(), broadcastHelperProvider.get(), accessibilityProvider.get());
  }

  public static SpecialAssistanceListPresenter_Factory create(
      Provider<SpecialAssistanceListContract.View> viewProvider,
      Provider<SsrSelectionModel> ssrSelectionModelProvider,
      Provider<SsrHelper> ssrHelperProvider,
      Provider<SpecialAssistanceBroadcastHelper> broadcastHelperProvider,
      Provider<EJAccessibilityUtils> accessibilityProvider) {
    return new SpecialAssistanceListPresenter_Factory(viewProvider, ssrSelectionModelProvider, ssrHelperProvider, broadcastHelperProvider, accessibilityProvider);
  }

  public static SpecialAssistanceListPresenter newInstance(SpecialAssistanceListContract.View view, SsrSelectionModel ssrSelectionModel, SsrHelper ssrHelper, SpecialAssistanceBroadcastHelper broadcastHelper, EJAccessibilityUtils accessibility) {
    // No null checks are made here, so whatever the providers returned reaches the constructor
    // unchanged.
    return new SpecialAssistanceListPresenter(view, ssrSelectionModel, ssrHelper, broadcastHelper, accessibility);
  }
}
