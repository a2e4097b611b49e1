/*
 * Static helpers that each write one dependency straight into a field of a DangersActivity, so
 * those fields can't be private. The class keeps no state and each call sets one field, so the
 * calls can run in any order.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers;

import analytics.LocalAnalyticSession;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

/**
 * Sets the injected members of a DangersActivity.
 */
public final class DangersActivity_MembersInjector {
  private DangersActivity_MembersInjector() {}

  /** The activity holds the booking model as its bookingSession. */
  public static void injectBookingModel(DangersActivity instance, BookingModel bookingModel) {
    instance.bookingSession = bookingModel;
  }

  public static void injectUserService(DangersActivity instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectCheckInRepository(DangersActivity instance,
      CheckInRepository checkInRepository) {
    instance.checkInRepository = checkInRepository;
  }

  public static void injectLocalAnalyticSession(DangersActivity instance,
      LocalAnalyticSession localAnalyticSession) {
    instance.localAnalyticSession = localAnalyticSession;
  }

  /**
   * The FeatureManager is stored in the activity's field named flags.
   */
  public static void injectFlags(DangersActivity instance, FeatureManager flags) {
    instance.flags = flags;
  }
}
