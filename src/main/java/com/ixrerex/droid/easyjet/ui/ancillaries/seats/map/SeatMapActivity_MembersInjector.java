/*
 * Five static setters that assign a SeatMapActivity's booking model, seat selection model,
 * accessibility helper, analytics session and feature manager straight into its fields; each
 * stores the caller's value without checks, and no setter depends on another having run first.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map;

import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import analytics.LocalAnalyticSession;

/**
 * Sets the injected members of a SeatMapActivity.
 */
public final class SeatMapActivity_MembersInjector {
  /**
   * No instances: the class only holds the static setters.
   */
  private SeatMapActivity_MembersInjector() {}

  public static void injectBookingModel(SeatMapActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectSeatSelectionModel(SeatMapActivity instance,
      SeatSelectionModel seatSelectionModel) {
    instance.seatSelectionModel = seatSelectionModel;
  }

  public static void injectAccessibility(SeatMapActivity instance,
      EJAccessibilityUtils accessibility) {
    instance.accessibility = accessibility;
  }

  public static void injectLocalAnalyticSession(SeatMapActivity instance,
      LocalAnalyticSession localAnalyticSession) {
    instance.localAnalyticSession = localAnalyticSession;
  }

  public static void injectFeatureManager(SeatMapActivity instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
