/*
 * Builds SummarySsrAddedPresenter instances from four providers: the view, the SSR selection
 * model, the SSR helper and the special assistance broadcast helper. create only wraps the
 * providers in a new factory. get resolves all four providers on each call and hands the results
 * to newInstance, which is the single place that calls the presenter constructor.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary;

import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrHelper;
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrSelectionModel;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.SpecialAssistanceBroadcastHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummarySsrAddedPresenter_Factory implements Factory<SummarySsrAddedPresenter> {
  private final Provider<SummarySsrAddedContract.View> viewProvider;

  private final Provider<SsrSelectionModel> ssrSelectionModelProvider;

  private final Provider<SsrHelper> ssrHelperProvider;

  private final Provider<SpecialAssistanceBroadcastHelper> broadcastHelperProvider;

  public SummarySsrAddedPresenter_Factory(Provider<SummarySsrAddedContract.View> viewProvider,
      Provider<SsrSelectionModel> ssrSelectionModelProvider, Provider<SsrHelper> ssrHelperProvider,
      Provider<SpecialAssistanceBroadcastHelper> broadcastHelperProvider) {
    this.viewProvider = viewProvider;
    this.ssrSelectionModelProvider = ssrSelectionModelProvider;
    this.ssrHelperProvider = ssrHelperProvider;
    this.broadcastHelperProvider = broadcastHelperProvider;
  }

  @Override
  public SummarySsrAddedPresenter get() {
    // Providers are resolved in constructor-argument order on every call; whether each value is a
    // new object or a shared one depends on how that provider is bound.
    return newInstance(viewProvider.get(), ssrSelectionModelProvider.get(), ssrHelperProvider.get(), broadcastHelperProvider.get());
  }

  public static SummarySsrAddedPresenter_Factory create(Provider<SummarySsrAddedContract.View> viewProvider,
      Provider<SsrSelectionModel> ssrSelectionModelProvider, Provider<SsrHelper> ssrHelperProvider,
      Provider<SpecialAssistanceBroadcastHelper> broadcastHelperProvider) {
    return new SummarySsrAddedPresenter_Factory(viewProvider, ssrSelectionModelProvider, ssrHelperProvider, broadcastHelperProvider);
  }

  /**
   * Static so callers that already hold the four dependencies can build a presenter without any
   * providers.
   */
  public static SummarySsrAddedPresenter newInstance(
      SummarySsrAddedContract.View view, SsrSelectionModel ssrSelectionModel, SsrHelper ssrHelper,
      SpecialAssistanceBroadcastHelper broadcastHelper) {
    return new SummarySsrAddedPresenter(view, ssrSelectionModel, ssrHelper, broadcastHelper);
  }
}
