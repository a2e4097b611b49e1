/*
 * Builds SpecialAssistancePresenter objects for Dagger from four providers: a view, a
 * BookingModel, an SsrSelectionModel and an SsrHelper. get pulls one value from each provider on
 * every call and passes them to newInstance, which calls the presenter constructor. newInstance
 * can also be called directly when the four objects are already in hand.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrSelectionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialAssistancePresenter_Factory implements Factory<SpecialAssistancePresenter> {
  private final Provider<SpecialAssistanceContract.View> viewProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<SsrSelectionModel> ssrSelectionModelProvider;

  private final Provider<SsrHelper> ssrHelperProvider;

  public SpecialAssistancePresenter_Factory(
      Provider<SpecialAssistanceContract.View> viewProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<SsrSelectionModel> ssrSelectionModelProvider,
      Provider<SsrHelper> ssrHelperProvider) {
    this.viewProvider = viewProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.ssrSelectionModelProvider = ssrSelectionModelProvider;
    this.ssrHelperProvider = ssrHelperProvider;
  }

  @Override
  public SpecialAssistancePresenter get() {
    // The providers are read in constructor-argument order on every call, so each get builds a
    // separate presenter. Whether its dependencies are shared depends on how those providers are
    // bound.
    return newInstance(viewProvider.get(), bookingModelProvider.get(), ssrSelectionModelProvider.get(), ssrHelperProvider.get());
  }

  public static SpecialAssistancePresenter_Factory create(
      Provider<SpecialAssistanceContract.View> viewProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<SsrSelectionModel> ssrSelectionModelProvider,
      Provider<SsrHelper> ssrHelperProvider) {
    return new SpecialAssistancePresenter_Factory(viewProvider, bookingModelProvider, ssrSelectionModelProvider, ssrHelperProvider);
  }

  public static SpecialAssistancePresenter newInstance(SpecialAssistanceContract.View view, BookingModel bookingModel, SsrSelectionModel ssrSelectionModel, SsrHelper ssrHelper) {
    return new SpecialAssistancePresenter(view, bookingModel, ssrSelectionModel, ssrHelper);
  }
}
