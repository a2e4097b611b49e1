/*
 * Builds PassengerSsrListPresenter objects for Dagger from three providers: a view, an
 * SsrSelectionModel and a SpecialAssistanceBroadcastHelper. get reads each provider once per call
 * and hands the values to newInstance, which calls the presenter constructor. The static
 * newInstance and the instance method get therefore share one construction path.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list;

import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrSelectionModel;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.SpecialAssistanceBroadcastHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerSsrListPresenter_Factory implements Factory<PassengerSsrListPresenter> {
  private final Provider<PassengerSsrListContract.View> viewProvider;

  private final Provider<SsrSelectionModel> ssrSelectionModelProvider;

  private final Provider<SpecialAssistanceBroadcastHelper> broadcastHelperProvider;

  public PassengerSsrListPresenter_Factory(
      Provider<PassengerSsrListContract.View> viewProvider,
      Provider<SsrSelectionModel> ssrSelectionModelProvider,
      Provider<SpecialAssistanceBroadcastHelper> broadcastHelperProvider) {
    this.viewProvider = viewProvider;
    this.ssrSelectionModelProvider = ssrSelectionModelProvider;
    this.broadcastHelperProvider = broadcastHelperProvider;
  }

  @Override
  public PassengerSsrListPresenter get() {
    // Each call yields a new presenter. Whether the view, selection model or broadcast helper are
    // shared between presenters depends on how their providers are bound.
    return newInstance(viewProvider.get(), ssrSelectionModelProvider.get(), broadcastHelperProvider.get());
  }

  public static PassengerSsrListPresenter_Factory create(
      Provider<PassengerSsrListContract.View> viewProvider,
      Provider<SsrSelectionModel> ssrSelectionModelProvider,
      Provider<SpecialAssistanceBroadcastHelper> broadcastHelperProvider) {
    return new PassengerSsrListPresenter_Factory(viewProvider, ssrSelectionModelProvider, broadcastHelperProvider);
  }

  public static PassengerSsrListPresenter newInstance(PassengerSsrListContract.View view, SsrSelectionModel ssrSelectionModel, SpecialAssistanceBroadcastHelper broadcastHelper) {
    // newInstance does no checks, so a null argument reaches the constructor as it is.
    return new PassengerSsrListPresenter(view, ssrSelectionModel, broadcastHelper);
  }
}
