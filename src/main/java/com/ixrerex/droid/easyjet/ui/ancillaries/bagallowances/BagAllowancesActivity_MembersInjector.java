/*
 * Fills the dependencies of a BagAllowancesActivity from six providers. The constructor or create
 * stores the providers. injectMembers takes one value from each in a fixed order: first the
 * Android injector, through the base activity's injector, then the booking model, user service,
 * booking repository, change-booking repository and feature manager, through this class's static
 * setters. Each setter writes a field of the activity directly, so those fields must be visible
 * from this package, and each setter can also be called alone.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.data.remote.profile.UserCache;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.HolidaysRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BagAllowancesActivity_MembersInjector
    implements MembersInjector<BagAllowancesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public BagAllowancesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.userServiceProvider = userServiceProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Does the same as the constructor; the providers are read only later, when injectMembers runs.
   */
  public static MembersInjector<BagAllowancesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new BagAllowancesActivity_MembersInjector(androidInjectorProvider, bookingModelProvider, userServiceProvider, bookingRepositoryProvider, changeBookingRepositoryProvider, featureManagerProvider);
  }

  @Override
  public void injectMembers(BagAllowancesActivity instance) {
    // The base activity's injector runs first, so the Android injector is set before the
    // activity-specific fields. Each get() is called once per injection.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  public static void injectBookingModel(BagAllowancesActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectUserService(BagAllowancesActivity instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectBookingRepository(BagAllowancesActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectChangeBookingRepository(BagAllowancesActivity instance,
      ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }

  public static void injectFeatureManager(BagAllowancesActivity instance,
      FeatureManager featureManager) {
    // The FeatureManager goes into the activity's analyticsManager field, so that field's type
    // must accept a FeatureManager.
    instance.analyticsManager = featureManager;
  }

  public static void injectHolidaysRepository(BagAllowancesActivity instance,
      HolidaysRepository holidaysRepository) {
    // Writes the given repository straight into holidaysRepository with no provider lookup; the
    // value is whatever the caller passes.
    instance.holidaysRepository = holidaysRepository;
  }

  public static void injectUserCache(BagAllowancesActivity instance, UserCache userCache) {
    // Same direct write for userCache, using the instance the caller supplies.
    instance.userCache = userCache;
  }
}
