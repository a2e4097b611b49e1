/*
 * Static helpers, never instantiated, that each write one dependency straight into a
 * ContactFragment field, which therefore can't be private. The language string is set like any
 * other dependency, and nothing here checks the values or their order.
 */
package com.ixrerex.droid.easyjet.ui.passenger.contactdetails;

import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

/**
 * Sets the injected members of a ContactFragment.
 */
public final class ContactFragment_MembersInjector {
  private ContactFragment_MembersInjector() {}

  public static void injectUserProfileRepository(ContactFragment instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  public static void injectLanguage(ContactFragment instance, String language) {
    instance.language = language;
  }

  public static void injectBookingModel(ContactFragment instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }
}
