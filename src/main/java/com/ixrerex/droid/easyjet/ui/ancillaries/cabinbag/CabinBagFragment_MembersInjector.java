/*
 * Two static setters that put a BookingModel and a BenefitsRepository straight into a
 * CabinBagFragment's fields; the caller supplies both values and chooses the order.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag;

import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

/**
 * Assigns CabinBagFragment's injected fields (the component calls these static setters).
 */
public final class CabinBagFragment_MembersInjector {
  /**
   * Private and empty, so the class is never instantiated and only its static setters are used.
   */
  private CabinBagFragment_MembersInjector() {
  }

  public static void injectBookingModel(CabinBagFragment instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectBenefitsRepository(CabinBagFragment instance,
      BenefitsRepository benefitsRepository) {
    instance.benefitsRepository = benefitsRepository;
  }
}
