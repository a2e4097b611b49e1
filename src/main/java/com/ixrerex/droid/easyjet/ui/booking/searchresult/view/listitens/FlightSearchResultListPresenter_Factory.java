/*
 * Builds FlightSearchResultListPresenter objects for the result list from a view contract, the
 * booking and change-booking repositories, and the booking model. Unlike the screen-level
 * presenter factory, it passes the repositories straight to the presenter instead of going through
 * an interactor. get() gathers one value per provider and delegates to newInstance, so each call
 * constructs a new presenter.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens;

import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSearchResultListPresenter_Factory implements Factory<FlightSearchResultListPresenter> {
  private final Provider<FlightSearchResultListContract.View> viewProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  private final Provider<BookingModel> bookingModelProvider;

  public FlightSearchResultListPresenter_Factory(
      Provider<FlightSearchResultListContract.View> viewProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<BookingModel> bookingModelProvider) {
    this.viewProvider = viewProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    this.bookingModelProvider = bookingModelProvider;
  }

  @Override
  public FlightSearchResultListPresenter get() {
    // Providers are read in the order view, booking repository, change-booking repository, model;
    // an exception from one stops the later reads and no presenter is returned.
    return newInstance(viewProvider.get(), bookingRepositoryProvider.get(), changeBookingRepositoryProvider.get(), bookingModelProvider.get());
  }

  public static FlightSearchResultListPresenter_Factory create(
      Provider<FlightSearchResultListContract.View> viewProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<BookingModel> bookingModelProvider) {
    return new FlightSearchResultListPresenter_Factory(viewProvider, bookingRepositoryProvider, changeBookingRepositoryProvider, bookingModelProvider);
  }

  /**
   * Usable without any providers when the four dependencies are already in hand, for example when
   * wiring the presenter manually.
   */
  public static FlightSearchResultListPresenter newInstance(
      FlightSearchResultListContract.View view, BookingRepository bookingRepository,
      ChangeBookingRepository changeBookingRepository, BookingModel bookingModel) {
    return new FlightSearchResultListPresenter(view, bookingRepository, changeBookingRepository, bookingModel);
  }
}
