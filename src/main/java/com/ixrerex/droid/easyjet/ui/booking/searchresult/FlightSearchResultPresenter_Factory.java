/*
 * Builds FlightSearchResultPresenter objects from providers of the screen's view contract, the
 * booking model, the interactor contract and the result helper. The interactor is requested as the
 * FlightSearchResultContract.Interactor interface, so the graph's binding for that interface
 * decides which concrete type the presenter receives.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import fe.d_2;

import javax.inject.Provider;

public final class FlightSearchResultPresenter_Factory implements d_2<FlightSearchResultPresenter> {
  private final Provider<FlightSearchResultContract.View> viewProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<FlightSearchResultContract.Interactor> interactorProvider;

  private final Provider<FlightSearchResultHelper> flightResultHelperProvider;

  public FlightSearchResultPresenter_Factory(Provider<FlightSearchResultContract.View> viewProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<FlightSearchResultContract.Interactor> interactorProvider,
      Provider<FlightSearchResultHelper> flightResultHelperProvider) {
    this.viewProvider = viewProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.interactorProvider = interactorProvider;
    this.flightResultHelperProvider = flightResultHelperProvider;
  }

  @Override
  public FlightSearchResultPresenter get() {
    // Each call reads all four providers again and constructs a new presenter, so two calls give
    // two presenters that share the same view or model if those providers return one object.
    return newInstance(viewProvider.get(), bookingModelProvider.get(), interactorProvider.get(), flightResultHelperProvider.get());
  }

  public static FlightSearchResultPresenter_Factory create(
      Provider<FlightSearchResultContract.View> viewProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<FlightSearchResultContract.Interactor> interactorProvider,
      Provider<FlightSearchResultHelper> flightResultHelperProvider) {
    return new FlightSearchResultPresenter_Factory(viewProvider, bookingModelProvider, interactorProvider, flightResultHelperProvider);
  }

  public static FlightSearchResultPresenter newInstance(FlightSearchResultContract.View view,
      BookingModel bookingModel, FlightSearchResultContract.Interactor interactor,
      FlightSearchResultHelper flightResultHelper) {
    return new FlightSearchResultPresenter(view, bookingModel, interactor, flightResultHelper);
  }
}
