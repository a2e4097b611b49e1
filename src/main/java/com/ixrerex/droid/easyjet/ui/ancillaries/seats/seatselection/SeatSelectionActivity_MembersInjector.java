/*
 * Six static setters that write a SeatSelectionActivity's fields directly: the seat selection and
 * booking models, the user service, the booking and change booking repositories and the analytics
 * session. Each stores what the caller passes, null included, and none reads another field, so any
 * order of calls gives the same result.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import analytics.LocalAnalyticSession;

/**
 * Sets the injected members of a SeatSelectionActivity.
 */
public final class SeatSelectionActivity_MembersInjector {
  /**
   * Private and empty, so the class is never instantiated and only its static setters are called.
   */
  private SeatSelectionActivity_MembersInjector() {}

  public static void injectSeatSelectionModel(SeatSelectionActivity instance,
      SeatSelectionModel seatSelectionModel) {
    instance.seatSelectionModel = seatSelectionModel;
  }

  public static void injectBookingModel(SeatSelectionActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectUserService(SeatSelectionActivity instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectBookingRepository(SeatSelectionActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  /**
   * Assigns changeBookingRepository, a field separate from bookingRepository; each of the two
   * repository setters touches only its own field.
   */
  public static void injectChangeBookingRepository(SeatSelectionActivity instance,
      ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }

  public static void injectLocalAnalyticSession(SeatSelectionActivity instance,
      LocalAnalyticSession localAnalyticSession) {
    instance.localAnalyticSession = localAnalyticSession;
  }
}
