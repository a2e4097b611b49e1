package com.ixrerex.droid.easyjet.ui.passenger.checkin;

import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;

/**
 * Sets the injected members of a CheckInSelectionActivity.
 */
public final class CheckInSelectionActivity_MembersInjector {
  private CheckInSelectionActivity_MembersInjector() {}

  public static void injectCheckinRepository(CheckInSelectionActivity instance,
      CheckInRepository checkinRepository) {
    instance.checkInRepository = checkinRepository;
  }

  public static void injectChangeBookingRepository(CheckInSelectionActivity instance,
      ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }

  /** The activity holds the feature manager as its featureFlags. */
  public static void injectFeatureManager(CheckInSelectionActivity instance,
      FeatureManager featureManager) {
    instance.featureFlags = featureManager;
  }
}
