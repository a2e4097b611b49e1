/*
 * Sets the four injected members of a BoardingPassActivity: three repositories and a user service.
 * Each static setter writes one field and leaves the others alone, so the caller sets members in
 * any order.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;

/**
 * Sets the injected members of a BoardingPassActivity.
 */
public final class BoardingPassActivity_MembersInjector {
  /**
   * Only the static setters are used, so no instance is made.
   */
  private BoardingPassActivity_MembersInjector() {}

  public static void injectCheckinRepository(BoardingPassActivity instance,
      CheckInRepository checkinRepository) {
    // Assigns the field directly; the field must not be private and this class shares the
    // activity's package.
    instance.checkinRepository = checkinRepository;
  }

  public static void injectBookingRepository(BoardingPassActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectChangeBookingRepository(BoardingPassActivity instance,
      ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }

  /**
   * Replaces any user service the activity already held.
   */
  public static void injectUserService(BoardingPassActivity instance, EJUserService userService) {
    instance.userService = userService;
  }
}
